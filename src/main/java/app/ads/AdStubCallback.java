/*
 * Ad event listener that records an integer kind when it is built; its two private handlers also
 * have empty bodies.
 */
package app.ads;

/**
 * onFailedToLoad takes no action for any failure.
 */
public final class AdStubCallback extends adsdk.AdEventListener {
   public final int kind;

   public AdStubCallback(int kind) {
      this.kind = kind;
   }

   private void onLoadFailed(adsdk.LoadFailure failure) {
   }

   private void onLoadSucceeded(adsdk.LoadFailure failure) {
   }

   @Override
   public final void onFailedToLoad(adsdk.LoadFailure failure) {
   }
}
