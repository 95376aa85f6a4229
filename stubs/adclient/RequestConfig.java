// Stand-in for the ads SDK's request configuration.
package adclient;

import java.util.ArrayList;
import java.util.List;

public final class RequestConfig {
    public final List<String> testDeviceIds;

    public RequestConfig(RequestConfigBuilder builder) {
        testDeviceIds = new ArrayList<>(builder.testDeviceIds);
    }
}
