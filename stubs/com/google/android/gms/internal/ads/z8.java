// Stand-in for the ads SDK's switches.
package com.google.android.gms.internal.ads;

public final class z8 {
    /** Allows loading on the background executor. */
    public static final Y7 c = new Y7(false);
}
