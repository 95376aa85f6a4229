/*
 * Completes an AppOpenAdManager load. Success stores the ad and its timestamp; failure only clears
 * the loading flag, so the next loadAd call can try again.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.internal.ads.u6;

import java.util.Date;

public final class AppOpenLoadCallback extends loading.LoadCallback {
   public final AppOpenAdManager adManager;

   public AppOpenLoadCallback(AppOpenAdManager adManager) {
      this.adManager = adManager;
   }

   @Override
   public final void onLoadFailed(adsdk.LoadFailure failure) {
      this.adManager.loading = false;
      Log.d("AppOpenAdManager", "onAdFailedToLoad: " + failure.message);
   }

   @Override
   public final void onLoaded(Object result) {
      adManager.ad = (u6)result;
      adManager.loading = false;
      // loadAd compares this timestamp against its four-hour limit.
      adManager.loadTime = (new Date()).getTime();
      Log.d("AppOpenAdManager", "onAdLoaded.");
   }
}
