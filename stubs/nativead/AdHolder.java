// Stand-in for the ads SDK's native ad.
package nativead;

import adclient.AdRequestParcels;

public final class AdHolder {
    public final String adUnitId;
    public final AdRequestParcels request;

    public AdHolder(String adUnitId, AdRequestParcels request) {
        this.adUnitId = adUnitId;
        this.request = request;
    }
}
