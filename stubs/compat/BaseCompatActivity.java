// Stand-in for AndroidX's AppCompatActivity: the platform activity, whose action bar serves as the
// support action bar.
package compat;

import android.app.ActionBar;
import android.app.Activity;

public class BaseCompatActivity extends Activity {
    public final ActionBar supportActionBar() {
        return getActionBar();
    }
}
