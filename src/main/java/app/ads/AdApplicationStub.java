/*
 * Completion listener whose onComplete callback does nothing, and whose construction has no side
 * effects.
 */
package app.ads;

public final class AdApplicationStub implements listeners.CompletionListener {
   public AdApplicationStub() {
   }

   @Override
   public final void onComplete() {
   }
}
