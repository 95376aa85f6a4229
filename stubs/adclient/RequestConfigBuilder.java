// Stand-in for the ads SDK's request configuration builder.
package adclient;

import java.util.ArrayList;
import java.util.List;

public final class RequestConfigBuilder {
    public final List<String> testDeviceIds = new ArrayList<>();
}
