// Stand-in for the ads SDK's flag set; a() puts each flag's default into the client config.
package com.google.android.gms.internal.ads;

import adclient.ClientConfig;

import android.content.Context;

public final class b8 {
    /** Loads native ads on the background executor. */
    public static final Y7 ka = new Y7(false);

    public static void a(Context context) {
        ClientConfig.instance.flags.putIfAbsent(ka, ka.t());
    }
}
