/*
 * Full-screen callback shared by the interstitial ads of three activities and a mediation adapter,
 * chosen by kind. Kinds 0, 1 and 2 map to MainActivity, MainActivity2 and MainActivitySrart: on
 * dismissal the activity's static interstitialAd is cleared and reloaded. Kind 3 forwards open and
 * close events to the adapter's listener through remote calls. A failure to show clears the cached
 * ad without reloading it, and clicks and impressions are only logged.
 */
package app.ads;

import adsdk.FullScreenCallback;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;

import checks.ThreadChecks;

import com.mivora.nik.yournamefact.MainActivity;
import com.mivora.nik.yournamefact.MainActivity2;
import com.mivora.nik.yournamefact.MainActivitySrart;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.Gt;
import com.google.android.gms.internal.ads.yc;

public final class InterstitialFullScreenCallback extends FullScreenCallback {
   public final int kind;
   public final Object target;

   public InterstitialFullScreenCallback(Activity activity, int kind) {
      this.kind = kind;
      this.target = activity;
   }

   /**
    * The adapter argument is not stored; the callbacks object becomes the target, which the
    * default branches cast to Gt.
    */
   public InterstitialFullScreenCallback(AbstractAdViewAdapter adapter, mediation.MediationCallbacks callbacks) {
      this.kind = 3;
      this.target = callbacks;
   }

   @Override
   public void onClicked() {
      // Kind 3 matches no case, so clicks from the adapter are not logged.
      switch(this.kind) {
      case 0:
         Log.d("InterstitialAd", "Ad was clicked.");
         break;
      case 1:
         Log.d("InterstitialAd", "Ad was clicked.");
         break;
      case 2:
         Log.d("InterstitialAd", "Ad was clicked.");
      }

   }

   @Override
   public final void onDismissed() {
      switch(this.kind) {
      case 0:
         Log.d("InterstitialAd", "Ad dismissed fullscreen content.");
         // Drops the ad that was just used, then requests a new one with the stored activity as
         // context.
         MainActivity.interstitialAd = null;
         MainActivity.loadInterstitialAd((Activity)target);
         break;
      case 1:
         Log.d("InterstitialAd", "Ad dismissed fullscreen content.");
         MainActivity2.interstitialAd = null;
         MainActivity2.loadInterstitialAd((Activity)target);
         break;
      case 2:
         Log.d("InterstitialAd", "Ad dismissed fullscreen content.");
         MainActivitySrart.interstitialAd = null;
         MainActivitySrart.loadInterstitialAd((Activity)target);
         break;
      default:
         Gt adapterListener = (Gt)target;
         // Enforces the main-thread rule given in the message before the remote listener is
         // touched.
         ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
         logging.AdLog.log("Adapter called onAdClosed.");

         // A RemoteException from the listener is logged and swallowed, so it never leaves this
         // callback.
         try {
            adapterListener.f.c();
         } catch (RemoteException e) {
            logging.AdLog.logError("#007 Could not call remote method.", e);
         }
      }

   }

   @Override
   public void onFailedToShow(yc error) {
      // Only the cached ad is cleared; unlike dismissal, no reload is requested, and kind 3 does
      // nothing.
      switch(this.kind) {
      case 0:
         Log.e("InterstitialAd", "Ad failed to show fullscreen content.");
         MainActivity.interstitialAd = null;
         break;
      case 1:
         Log.e("InterstitialAd", "Ad failed to show fullscreen content.");
         MainActivity2.interstitialAd = null;
         break;
      case 2:
         Log.e("InterstitialAd", "Ad failed to show fullscreen content.");
         MainActivitySrart.interstitialAd = null;
      }

   }

   @Override
   public void onImpression() {
      switch(this.kind) {
      case 0:
         Log.d("InterstitialAd", "Ad recorded an impression.");
         break;
      case 1:
         Log.d("InterstitialAd", "Ad recorded an impression.");
         break;
      case 2:
         Log.d("InterstitialAd", "Ad recorded an impression.");
      }

   }

   @Override
   public final void onShown() {
      switch(this.kind) {
      case 0:
         Log.d("InterstitialAd", "Ad showed fullscreen content.");
         break;
      case 1:
         Log.d("InterstitialAd", "Ad showed fullscreen content.");
         break;
      case 2:
         Log.d("InterstitialAd", "Ad showed fullscreen content.");
         break;
      default:
         // Uses the same main-thread check and remote-error handling as onDismissed, this time
         // reporting that the ad opened.
         Gt adapterListener = (Gt)this.target;
         ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
         logging.AdLog.log("Adapter called onAdOpened.");

         try {
            adapterListener.f.q();
         } catch (RemoteException e) {
            logging.AdLog.logError("#007 Could not call remote method.", e);
         }
      }

   }
}
