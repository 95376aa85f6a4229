// Stand-in for the ads SDK's client flag; t() reads its value.
package com.google.android.gms.internal.ads;

public final class Y7 {
    public Object value;

    public Y7(Object value) {
        this.value = value;
    }

    public Object t() {
        return value;
    }
}
