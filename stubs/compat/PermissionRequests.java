// Stand-in for AndroidX's ActivityCompat permission request.
package compat;

import android.app.Activity;

public final class PermissionRequests {
    public static void request(Activity activity, String[] permissions) {
        // The request code is always 0; ActivityCompat takes it as an argument.
        activity.requestPermissions(permissions, 0);
    }
}
