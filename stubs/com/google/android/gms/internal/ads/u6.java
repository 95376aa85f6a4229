// Stand-in for the ads SDK's app open ad: a() loads one, b(activity) shows it, and b.e holds its
// full-screen callback.
package com.google.android.gms.internal.ads;

import adsdk.AdRequestSpec;

import android.app.Activity;
import android.content.Context;

import interstitial.FullScreenAd;

import loading.LoadCallback;

public final class u6 {
    public final FullScreenAd b;

    u6(String adUnitId) {
        this.b = new FullScreenAd(adUnitId);
    }

    public static void a(Context context, String adUnitId, AdRequestSpec request, LoadCallback callback) {
        callback.deliver(adUnitId, new u6(adUnitId));
    }

    public void b(Activity activity) {
        b.show(activity);
    }
}
