/*
 * Controls a window's system bars through legacy decor-view visibility flags and window flags, and
 * hands keyboard display to the host's delegate.
 */
package app.window;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class LegacyWindowController extends insets.SystemBarsController {
   public final Window window;
   public final common.Delegate host;

   public LegacyWindowController(Window window, common.Delegate host) {
      this.window = window;
      this.host = host;
   }

   /**
    * Clears only the given bits and keeps the rest; for example, flags 4 removes the fullscreen
    * bit from the current visibility.
    */
   public final void clearSystemUiFlags(int flags) {
      View decorView = this.window.getDecorView();
      decorView.setSystemUiVisibility(~flags & decorView.getSystemUiVisibility());
   }

   @Override
   public final void showIme() {
      // Walks all inset types, but only the IME type (8) is requested.
      for(int type = 1; type <= 256; type <<= 1) {
         // With mask 8, types 1 and 2 fail this test, so the fullscreen and navigation branches
         // are never reached and only the host delegate's show runs.
         if ((type & 8) != 0) {
            if (type != 1) {
               if (type != 2) {
                  if (type == 8) {
                     ((common.Delegate)this.host.delegate).show();
                  }
               } else {
                  this.clearSystemUiFlags(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
               }
            } else {
               this.clearSystemUiFlags(View.SYSTEM_UI_FLAG_FULLSCREEN);
               this.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
         }
      }

   }
}
