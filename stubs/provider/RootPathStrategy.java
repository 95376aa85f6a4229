// Stand-in for AndroidX FileProvider's path strategy: an authority and its named roots.
package provider;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class RootPathStrategy {
    public final String authority;
    public final Map<String, File> roots = new HashMap<>();

    public RootPathStrategy(String authority) {
        this.authority = authority;
    }

    public static boolean isUnderRoot(String path, String rootPath) {
        String root = rootPath.endsWith("/") ? rootPath.substring(0, rootPath.length() - 1) : rootPath;
        return path.equals(root) || path.startsWith(root + "/");
    }
}
