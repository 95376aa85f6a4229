/*
 * Click handler for MainActivity's name form. Mode 0 checks the entered name and saves it,
 * together with the gender choice, to the app's private preferences, then shows the cached
 * interstitial ad or opens MainActivity2. Any other mode clears the name field.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.mivora.nik.yournamefact.MainActivity;
import com.mivora.nik.yournamefact.MainActivity2;

public final class NameSubmitListener implements View.OnClickListener {
   public final MainActivity activity;
   public final int mode;

   public NameSubmitListener(MainActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch(this.mode) {
      case 0:
         // A name needs at least three characters; a two-letter name falls through to the toast
         // below.
         if (activity.nameInput.getText().length() > 2) {
            activity.selectedRadioButton = activity.findViewById(activity.radioGroup.getCheckedRadioButtonId());
            Log.e("radioButton", activity.selectedRadioButton.getText().toString());
            SharedPreferences.Editor editor;
            // Only the exact label Male stores 0; any other checked label stores 1.
            if (activity.selectedRadioButton.getText().toString().equals("Male")) {
               editor = activity.context.getSharedPreferences(activity.context.getPackageName(), Context.MODE_PRIVATE).edit().putInt("DatabaseFlag3", 0);
            } else {
               editor = activity.context.getSharedPreferences(activity.context.getPackageName(), Context.MODE_PRIVATE).edit().putInt("DatabaseFlag3", 1);
            }

            editor.commit();

            // Any exception while saving, showing or navigating is swallowed, and the user stays
            // on this screen.
            try {
               Context context = activity.context;
               String name = activity.nameInput.getText().toString();
               context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putString("Stringgggg", name).commit();
               // The ad is used at most once: it is shown and the field set to null, so the next
               // submit goes straight to MainActivity2 unless another ad has loaded.
               if (MainActivity.interstitialAd != null) {
                  MainActivity.interstitialAd.show(activity);
                  MainActivity.interstitialAd = null;
               } else {
                  activity.startActivity(new Intent(activity, MainActivity2.class));
               }
            } catch (Exception ignored) {
            }
         } else {
            Toast.makeText(activity.context, "Please Enter name Valid Name", Toast.LENGTH_SHORT).show();
         }
         break;
      default:
         activity.nameInput.setText("");
      }

   }
}
