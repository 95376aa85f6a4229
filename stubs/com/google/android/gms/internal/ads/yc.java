// Stand-in for the ads SDK's ad error; c is its message.
package com.google.android.gms.internal.ads;

public final class yc {
    public final String c;

    public yc(String c) {
        this.c = c;
    }
}
