package app.ads;

import com.mivora.nik.yournamefact.AdApplication;

/**
 * Passed where a CompletionListener is needed; completion triggers no work.
 */
public final class AdApplicationStub implements listeners.CompletionListener {
   public AdApplicationStub() {
   }

   @Override
   public final void onComplete() {
      // Only reads the application state; the value is not used.
      int status = AdApplication.defaultFlag;
   }
}
