// Stand-in for the ads SDK's banner view: a load answers on the main looper, an ad for the unit id
// or a failure for an empty one.
package adsdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import loading.LoadCallback;

public class AdViewBase extends FrameLayout {
    public AdSizes adSize;
    public String adUnitId = "";
    public String loadedAdUnitId;
    public LoadFailure failure;

    public AdViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSizes adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Ignores the request and never checks adSize; the real AdView throws IllegalStateException
     * when size or unit id is unset.
     */
    public void a(AdRequestSpec request) {
        new LoadCallback() {
            @Override
            public void onLoaded(Object result) {
                loadedAdUnitId = (String) result;
            }

            @Override
            public void onLoadFailed(LoadFailure loadFailure) {
                failure = loadFailure;
            }
        }.deliver(adUnitId, adUnitId);
    }
}
