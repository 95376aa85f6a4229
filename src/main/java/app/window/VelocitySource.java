/*
 * Immutable holder for one integer kind, set once at construction.
 */
package app.window;

public final class VelocitySource {
   public final int kind;

   public VelocitySource(int kind) {
      this.kind = kind;
   }
}
