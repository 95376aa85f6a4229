/*
 * Puts interstitial load results into the static interstitialAd field of one of three activities,
 * chosen by slot. Success stores the ad; failure logs the error and sets the field to null.
 */
package app.ads;

import android.util.Log;

import com.mivora.nik.yournamefact.MainActivity;
import com.mivora.nik.yournamefact.MainActivity2;
import com.mivora.nik.yournamefact.MainActivitySrart;

public final class InterstitialLoadCallback extends loading.LoadCallback {
   /**
    * 0 selects MainActivity, 1 selects MainActivity2, and every other value selects
    * MainActivitySrart.
    */
   public final int slot;

   public InterstitialLoadCallback(int slot) {
      this.slot = slot;
   }

   @Override
   public final void onLoadFailed(adsdk.LoadFailure failure) {
      switch(this.slot) {
      case 0:
         Log.d("InterstitialAd", failure.toString());
         MainActivity.interstitialAd = null;
         break;
      case 1:
         Log.d("InterstitialAd", failure.toString());
         MainActivity2.interstitialAd = null;
         break;
      default:
         Log.d("InterstitialAd", failure.toString());
         MainActivitySrart.interstitialAd = null;
      }

   }

   @Override
   public final void onLoaded(Object result) {
      // The cast throws ClassCastException if the result is not a FullScreenAd.
      interstitial.FullScreenAd ad = (interstitial.FullScreenAd)result;
      switch(this.slot) {
      case 0:
         MainActivity.interstitialAd = ad;
         break;
      case 1:
         MainActivity2.interstitialAd = ad;
         break;
      default:
         MainActivitySrart.interstitialAd = ad;
      }

   }
}
