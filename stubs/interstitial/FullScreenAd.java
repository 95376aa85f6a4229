// Stand-in for the ads SDK's loaded full-screen ad.
package interstitial;

public final class FullScreenAd extends Interstitial {
    public FullScreenAd(String adUnitId) {
        super(adUnitId);
    }
}
