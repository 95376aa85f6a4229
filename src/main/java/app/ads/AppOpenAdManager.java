/*
 * Holds the one cached app-open ad, the time it loaded, and the loading and showing flags.
 * AppOpenLoadCallback fills these fields when a load ends, and AppOpenFullScreenCallback clears
 * them when the ad goes away.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.u6;

import java.util.Date;

public final class AppOpenAdManager {
   public boolean loading = false;
   public long loadTime = 0L;
   public u6 ad;
   public boolean showing = false;

   public final void loadAd(Context context, String adUnitId) {
      // A cached ad is replaced once it is four hours old.
      if (!this.loading && (this.ad == null || (new Date()).getTime() - this.loadTime >= 14400000L)) {
         // Setting the flag before the request makes a second call return while the load is
         // pending; the load callback clears it.
         this.loading = true;
         core.TaggedCallback requestBuilder = new core.TaggedCallback(9);
         u6.a(context, adUnitId, new adsdk.AdRequestSpec(requestBuilder), new AppOpenLoadCallback(this));
      }
   }
}
