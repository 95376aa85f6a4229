// Stand-in for the ads SDK's interstitial ad: a shown ad reports shown, then dismissed, on the main
// looper.
package interstitial;

import adsdk.AdRequestSpec;
import adsdk.FullScreenCallback;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import loading.LoadCallback;

public class Interstitial {
    public final String adUnitId;
    public FullScreenCallback e;

    Interstitial(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequestSpec request, LoadCallback callback) {
        callback.deliver(adUnitId, new FullScreenAd(adUnitId));
    }

    public void setFullScreenCallback(FullScreenCallback callback) {
        this.e = callback;
    }

    public void show(Activity activity) {
        FullScreenCallback callback = this.e;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                // No onImpression is sent, and dismissal follows at once rather than when the user
                // closes the ad.
                callback.onShown();
                callback.onDismissed();
            });
        }
    }
}
