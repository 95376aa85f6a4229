/*
 * Reacts to full-screen events of the app-open ad held by an AppOpenAdManager. When the ad is
 * dismissed or fails to show, it drops the cached ad, clears the showing flag and asks the manager
 * to load a new ad for the same ad unit, using the stored activity as context.
 */
package app.ads;

import adsdk.FullScreenCallback;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.internal.ads.yc;

public final class AppOpenFullScreenCallback extends FullScreenCallback {
   public final Activity activity;
   public final AppOpenAdManager adManager;
   public final String adUnitId;
   public final display.ShowListener listener;

   public AppOpenFullScreenCallback(AppOpenAdManager adManager, Activity activity, String adUnitId, display.ShowListener listener) {
      this.adManager = adManager;
      this.activity = activity;
      this.adUnitId = adUnitId;
      this.listener = listener;
   }

   @Override
   public final void onDismissed() {
      // Clearing the ad before calling loadAd lets loadAd pass its null check and start a new
      // request at once.
      adManager.ad = null;
      adManager.showing = false;
      Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
      this.adManager.loadAd(this.activity, this.adUnitId);
   }

   @Override
   public final void onFailedToShow(yc error) {
      adManager.ad = null;
      adManager.showing = false;
      Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + error.c);
      // Throws NullPointerException if no listener was supplied; the listener is not called
      // otherwise.
      this.listener.getClass();
      adManager.loadAd(this.activity, this.adUnitId);
   }

   @Override
   public final void onShown() {
      this.listener.getClass();
      Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
   }
}
