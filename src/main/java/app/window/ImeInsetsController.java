/*
 * Shows the soft keyboard for a view. It prefers the WindowInsetsController stored in the field,
 * then the view's own controller, and falls back to the inherited show when neither exists.
 */
package app.window;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

public final class ImeInsetsController extends common.Delegate {
   public View view;
   public WindowInsetsController insetsController;

   @Override
   public final void show() {
      // Below Android 13, the input method manager is looked up before the IME inset is requested.
      if (view != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
         InputMethodManager inputMethodManager = (InputMethodManager)view.getContext().getSystemService("input_method");
         inputMethodManager.isActive();
      }

      WindowInsetsController controller = this.insetsController;
      if (controller == null) {
         if (view != null) {
            controller = view.getWindowInsetsController();
         } else {
            controller = null;
         }
      }

      // Requests only the IME inset type and leaves the other system bars alone.
      if (controller != null) {
         controller.show(WindowInsets.Type.ime());
      } else {
         super.show();
      }
   }

   public ImeInsetsController(Object owner, int kind) {
      super(owner, kind);
   }
}
