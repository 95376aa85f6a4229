/*
 * Scan-completion listener that ignores both the scanned path and the content URI it receives.
 */
package app.ads;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
   @Override
   public final void onScanCompleted(String path, Uri uri) {
   }
}
