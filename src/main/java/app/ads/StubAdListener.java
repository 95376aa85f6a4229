package app.ads;

/**
 * onComplete reads kind but does nothing for any value.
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
      int kind = this.kind;
   }
}
