// Stand-in for the ads SDK's entry point: initialisation completes on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import listeners.CompletionListener;

public final class MobileAds {
    public static void a(Context context, CompletionListener listener) {
        // Does no initialisation; it only posts the listener to the main looper.
        new Handler(Looper.getMainLooper()).post(listener::onComplete);
    }
}
