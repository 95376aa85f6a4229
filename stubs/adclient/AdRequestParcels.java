// Stand-in for the ads SDK's request parcels: the request sent to the ad service.
package adclient;

import android.content.Context;

import java.util.List;

public final class AdRequestParcels {
    public final List<String> testDeviceIds;

    AdRequestParcels(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }

    public static AdRequestParcels create(Context context, RequestConfig config) {
        return new AdRequestParcels(config.testDeviceIds);
    }
}
