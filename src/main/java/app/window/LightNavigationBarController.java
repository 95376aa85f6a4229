package app.window;

import android.view.View;
import android.view.Window;

public final class LightNavigationBarController extends LightStatusBarController {
   @Override
   public final void setLightNavigationBars(boolean light) {
      // Light mode clears window flag 134217728 and adds Integer.MIN_VALUE. Turning it off removes
      // only bit 16 (0x10) and leaves window flags unchanged.
      if (light) {
         window.clearFlags(134217728);
         window.addFlags(Integer.MIN_VALUE);
         View decorView = window.getDecorView();
         decorView.setSystemUiVisibility(0x10 | decorView.getSystemUiVisibility());
      } else {
         this.clearSystemUiFlags(16);
      }

   }

   public LightNavigationBarController(Window window, common.Delegate host) {
      super(window, host);
   }
}
