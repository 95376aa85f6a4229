package app.window;

import android.view.View;
import android.view.Window;

public class LightStatusBarController extends LegacyWindowController {
   @Override
   public final void setLightStatusBars(boolean light) {
      // Light mode clears window flag 67108864 and adds Integer.MIN_VALUE. Turning it off removes
      // only bit 8192 (0x2000) and leaves window flags as they are.
      if (light) {
         window.clearFlags(67108864);
         window.addFlags(Integer.MIN_VALUE);
         View decorView = window.getDecorView();
         decorView.setSystemUiVisibility(0x2000 | decorView.getSystemUiVisibility());
      } else {
         this.clearSystemUiFlags(8192);
      }

   }

   public LightStatusBarController(Window window, common.Delegate host) {
      super(window, host);
   }
}
