// Stand-in for the ads SDK's load callback: deliver() answers a load on the main looper, the ad for
// the unit id or a failure for an empty one.
package loading;

import adsdk.LoadFailure;

import android.os.Handler;
import android.os.Looper;

public abstract class LoadCallback {
    public abstract void onLoaded(Object result);

    public abstract void onLoadFailed(LoadFailure failure);

    public final void deliver(String adUnitId, Object ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                onLoadFailed(new LoadFailure("Invalid ad unit id."));
            } else {
                onLoaded(ad);
            }
        });
    }
}
