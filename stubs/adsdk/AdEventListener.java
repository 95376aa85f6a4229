// Stand-in for the ads SDK's ad listener.
package adsdk;

public abstract class AdEventListener {
    public void onFailedToLoad(LoadFailure failure) {
    }
}
