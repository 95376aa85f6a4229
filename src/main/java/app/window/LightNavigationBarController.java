/*
 * Adds light navigation bar support to the light status bar controller by setting or clearing the
 * light navigation flag on the decor view.
 */
package app.window;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class LightNavigationBarController extends LightStatusBarController {
   @Override
   public final void setLightNavigationBars(boolean light) {
      if (light) {
         // Enabling light icons clears translucency and makes the window draw the bar background,
         // which the light flag needs.
         window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
         window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
         View decorView = window.getDecorView();
         decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR | decorView.getSystemUiVisibility());
      } else {
         this.clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
      }

   }

   public LightNavigationBarController(Window window, common.Delegate host) {
      super(window, host);
   }
}
