/*
 * Completion listener that records an integer kind when it is built; its two private kind handlers
 * are empty as well.
 */
package app.ads;

/**
 * onComplete does nothing for any kind.
 */
public final class StubAdListener implements listeners.CompletionListener {
   public final int kind;

   public StubAdListener(int kind) {
      this.kind = kind;
   }

   private void onFirstKind() {
   }

   private void onSecondKind() {
   }

   @Override
   public final void onComplete() {
   }
}
