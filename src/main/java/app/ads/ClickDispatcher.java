/*
 * One click listener that routes on an integer action to one of several targets, casting the
 * stored target to the type that action expects. The actions open a web page, start the main
 * screen after a media permission check, finish an overlay, switch a date picker's selector, post
 * a dialog message, finish a mode, or collapse a toolbar's expanded item. A target of the wrong
 * type for its action fails with ClassCastException when clicked.
 */
package app.ads;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.mivora.nik.yournamefact.MainActivity;
import com.mivora.nik.yournamefact.MainActivity2;
import com.mivora.nik.yournamefact.MainActivitySrart;
import com.google.android.material.datepicker.j_2;

import menu.ExpandableItem;

import toolbar.ExpandedItemPresenter;

public final class ClickDispatcher implements View.OnClickListener {
   /**
    * Values 0 through 5 have their own cases; any other value is treated as a toolbar collapse.
    */
   public final int action;
   public final Object target;

   public ClickDispatcher(Object target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://profile.example/invite"));
         ((MainActivity2)this.target).startActivity(viewIntent);
         break;
      case 1:
         int sdk = Build.VERSION.SDK_INT;
         MainActivitySrart activity = (MainActivitySrart)this.target;
         // Android 13 and later check READ_MEDIA_IMAGES; older releases check
         // WRITE_EXTERNAL_STORAGE instead.
         if (sdk >= Build.VERSION_CODES.TIRAMISU) {
            // Inside this branch the M check always passes, since TIRAMISU is later than M.
            if (sdk >= Build.VERSION_CODES.M && activity.checkSelfPermission("android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED) {
               compat.PermissionRequests.request(activity, new String[]{"android.permission.READ_MEDIA_IMAGES"});
            } else {
               activity.startActivity(new Intent(activity, MainActivity.class));
            }
         } else if (sdk >= Build.VERSION_CODES.M && activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            compat.PermissionRequests.request(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
         } else {
            activity.startActivity(new Intent(activity, MainActivity.class));
         }
         break;
      case 2:
         overlay.OverlayController overlayController = (overlay.OverlayController)this.target;
         overlayController.state = 2;
         overlayController.activity.finish();
         break;
      case 3:
         j_2 calendar = (j_2)this.target;
         // Toggles between the two selector modes.
         int selector = calendar.b0;
         if (selector == 2) {
            calendar.K(1);
         } else if (selector == 1) {
            calendar.K(2);
         }
         break;
      case 4:
         dialog.DialogController dialogController = (dialog.DialogController)this.target;
         dialogController.handler.obtainMessage(1, dialogController.dialog).sendToTarget();
         break;
      case 5:
         ((modes.ModeController)this.target).finish();
         break;
      default:
         ExpandedItemPresenter presenter = ((Toolbar)this.target).P;
         ExpandableItem item;
         // A toolbar with no presenter, or a presenter with no expanded item, makes the click do
         // nothing.
         if (presenter == null) {
            item = null;
         } else {
            item = presenter.expandedItem;
         }

         if (item != null) {
            item.collapseActionView();
         }
      }

   }
}
