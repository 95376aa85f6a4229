/*
 * Tagged callback with an optional activity; onNativeAdLoaded acts only for kind 6, where the
 * activity must be a MainActivity, and ignores the ad for every other kind.
 */
package core;

import android.app.Activity;

import com.mivora.nik.yournamefact.MainActivity;

import nativead.AdHolder;

/**
 * kind 9 builds an ad request (adsdk.AdRequestSpec); kind 6 hands a loaded native ad to its
 * MainActivity.
 */
public final class TaggedCallback {
   public final int kind;
   public final Activity activity;

   public TaggedCallback(int kind) {
      this(null, kind);
   }

   public TaggedCallback(Activity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   public final void onNativeAdLoaded(AdHolder ad) {
      if (this.kind == 6) {
         ((MainActivity)this.activity).nativeAd = ad;
      }
   }
}
