// Stand-in for an overlay over an activity; state 2 is closed.
package overlay;

import android.app.Activity;

public final class OverlayController {
    public final Activity activity;
    public int state;

    public OverlayController(Activity activity) {
        this.activity = activity;
    }
}
