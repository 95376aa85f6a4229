/*
 * Legacy window controller that switches status bar icons between light and dark by setting or
 * clearing the light status bar flag.
 */
package app.window;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class LightStatusBarController extends LegacyWindowController {
   @Override
   public final void setLightStatusBars(boolean light) {
      if (light) {
         window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
         window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
         View decorView = window.getDecorView();
         // ORs the flag into the current visibility so other set bits are kept; disabling clears
         // only this bit.
         decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | decorView.getSystemUiVisibility());
      } else {
         this.clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
      }

   }

   public LightStatusBarController(Window window, common.Delegate host) {
      super(window, host);
   }
}
