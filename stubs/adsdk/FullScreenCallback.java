// Stand-in for the ads SDK's full-screen content callback.
package adsdk;

import com.google.android.gms.internal.ads.yc;

public abstract class FullScreenCallback {
    public void onClicked() {
    }

    public void onDismissed() {
    }

    public void onFailedToShow(yc error) {
    }

    public void onImpression() {
    }

    public void onShown() {
    }
}
