/*
 * Shares a snapshot of MainActivity2's main content view. Each mode first saves the view through
 * ImageSaver, and only when that returns non-null does it send an image share intent. The intent
 * carries the activity's subject, a fixed promo text and the stored image URI. Mode 0 opens the
 * general chooser, while modes 1 and 2 and the default branch target WhatsApp, Instagram and
 * Facebook by package name. The attached stream is the URI given at construction; the value
 * returned by saveView is only tested against null.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.mivora.nik.yournamefact.MainActivity2;
import com.mivora.nik.yournamefact.R;

public final class ShareClickListener implements View.OnClickListener {
   public final Uri imageUri;
   public final MainActivity2 activity;
   /**
    * 0 opens the general chooser, 1 WhatsApp, 2 Instagram, and any other value Facebook.
    */
   public final int mode;

   public ShareClickListener(MainActivity2 activity, Uri imageUri, int mode) {
      this.mode = mode;
      this.activity = activity;
      this.imageUri = imageUri;
   }

   @Override
   public final void onClick(View view) {
      switch(this.mode) {
      case 0:
         // A null result from saveView means the save failed, so the share is skipped and only a
         // log line is written.
         if (imaging.ImageSaver.saveView(activity.context, activity.findViewById(R.id.main_content)) != null) {
            Log.i("TAG", "Drawing saved to the gallery!");
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.SUBJECT", activity.subject);
            intent.putExtra("android.intent.extra.TEXT", "App is Here https://app.example/get");
            intent.putExtra("android.intent.extra.STREAM", imageUri);
            // Gives the receiving app temporary read access to the URI in the stream extra.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.context.startActivity(Intent.createChooser(intent, "share"));
         } else {
            Log.i("TAG", "Oops! Image could not be saved.");
         }
         break;
      case 1:
         if (imaging.ImageSaver.saveView(activity.context, activity.findViewById(R.id.main_content)) != null) {
            Log.i("TAG", "Drawing saved to the gallery!");
            Intent whatsappIntent = new Intent("android.intent.action.SEND");
            whatsappIntent.setType("image/*");
            // Limiting the intent to one package means a device without that app raises
            // ActivityNotFoundException, which is caught below and shown as a toast.
            whatsappIntent.setPackage("com.whatsapp");
            whatsappIntent.putExtra("android.intent.extra.SUBJECT", activity.subject);
            whatsappIntent.putExtra("android.intent.extra.TEXT", "App is Here https://app.example/get");
            whatsappIntent.putExtra("android.intent.extra.STREAM", imageUri);
            whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            try {
               activity.context.startActivity(Intent.createChooser(whatsappIntent, "share"));
            } catch (ActivityNotFoundException e) {
               Toast.makeText(activity.context, "Whatsapp not installed", Toast.LENGTH_SHORT).show();
            }
         } else {
            Log.i("TAG", "Oops! Image could not be saved.");
         }
         break;
      case 2:
         if (imaging.ImageSaver.saveView(activity.context, activity.findViewById(R.id.main_content)) != null) {
            Log.i("TAG", "Drawing saved to the gallery!");
            Intent instagramIntent = new Intent("android.intent.action.SEND");
            instagramIntent.setType("image/*");
            // Same flow as the WhatsApp mode, but with Instagram's package and its own toast.
            instagramIntent.setPackage("com.instagram.android");
            instagramIntent.putExtra("android.intent.extra.SUBJECT", activity.subject);
            instagramIntent.putExtra("android.intent.extra.TEXT", "App is Here https://app.example/get");
            instagramIntent.putExtra("android.intent.extra.STREAM", imageUri);
            instagramIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            try {
               activity.context.startActivity(Intent.createChooser(instagramIntent, "share"));
            } catch (ActivityNotFoundException e) {
               Toast.makeText(activity.context, "Instagram not installed", Toast.LENGTH_SHORT).show();
            }
         } else {
            Log.i("TAG", "Oops! Image could not be saved.");
         }
         break;
      default:
         // Every mode above 2 lands here and targets Facebook.
         if (imaging.ImageSaver.saveView(activity.context, activity.findViewById(R.id.main_content)) != null) {
            Log.i("TAG", "Drawing saved to the gallery!");
            Intent facebookIntent = new Intent("android.intent.action.SEND");
            facebookIntent.setType("image/*");
            facebookIntent.setPackage("com.facebook.katana");
            facebookIntent.putExtra("android.intent.extra.SUBJECT", activity.subject);
            facebookIntent.putExtra("android.intent.extra.TEXT", "App is Here https://app.example/get");
            facebookIntent.putExtra("android.intent.extra.STREAM", imageUri);
            facebookIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            try {
               activity.context.startActivity(Intent.createChooser(facebookIntent, "share"));
            } catch (ActivityNotFoundException e) {
               Toast.makeText(activity.context, "Facebook not installed", Toast.LENGTH_SHORT).show();
            }
         } else {
            Log.i("TAG", "Oops! Image could not be saved.");
         }
      }

   }
}
