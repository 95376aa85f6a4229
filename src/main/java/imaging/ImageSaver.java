/*
 * Renders a laid-out view into an ARGB bitmap, writes it as a full-quality JPEG under external
 * storage, and hands the path to the media scanner only after the write succeeded.
 */
package imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.widget.RelativeLayout;

import app.ads.MediaScanListener;

import com.mivora.nik.yournamefact.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageSaver {
   /**
    * Draws the view and writes it as the a1.jpg that MainActivity2 builds its URI for, then has
    * the file scanned. Returns the file, or null when it could not be written.
    */
   public static File saveView(Context context, RelativeLayout view) {
      // The view must already have a nonzero size, because Bitmap.createBitmap rejects a zero
      // width or height.
      Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
      view.draw(new Canvas(bitmap));
      // The parent folder is not created here; if it is missing or is a plain file, opening the
      // stream throws and null is returned.
      File image = new File(Environment.getExternalStorageDirectory(), context.getString(R.string.app_name) + File.separator + "StatusImage" + File.separator + "a1.jpg");
      try (FileOutputStream out = new FileOutputStream(image)) {
         bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
      } catch (IOException e) {
         return null;
      }
      MediaScannerConnection.scanFile(context, new String[]{image.getPath()}, new String[]{"image/jpeg"}, new MediaScanListener());
      return image;
   }
}
