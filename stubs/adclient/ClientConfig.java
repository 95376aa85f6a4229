// Stand-in for the ads SDK's client flag store.
package adclient;

import com.google.android.gms.internal.ads.Y7;

import java.util.HashMap;
import java.util.Map;

public final class ClientConfig {
    public static final ClientConfig instance = new ClientConfig();
    public final Map<Y7, Object> flags = new HashMap<>();
}
