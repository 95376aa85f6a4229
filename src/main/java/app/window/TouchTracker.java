/*
 * Holds touch-tracking state for a host: two velocity sources, a velocity tracker that is not
 * created here, pointer ids that start at -1, and a fling velocity.
 */
package app.window;

import android.content.Context;
import android.view.VelocityTracker;

public final class TouchTracker {
   public final VelocitySource endTracker;
   public final VelocitySource startTracker;
   public final Context context;
   public final common.Delegate host;
   /**
    * The constructor leaves this null, so it must be obtained before use.
    */
   public VelocityTracker velocityTracker;
   public int activePointerId = -1;
   public int downPointerId = -1;
   public int secondaryPointerId = -1;
   public final int[] pointerBounds = new int[]{Integer.MAX_VALUE, 0};
   public float flingVelocity;

   public TouchTracker(Context context, common.Delegate host) {
      this.context = context;
      this.host = host;
      this.startTracker = new VelocitySource(0);
      this.endTracker = new VelocitySource(0);
   }
}
