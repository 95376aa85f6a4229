/*
 * Abstract Application base exposing a static flag fixed at zero.
 */
package app.ads;

import android.app.Application;

public abstract class BaseApplication extends Application {
   public static final int defaultFlag;

   static {
      defaultFlag = 0;
   }
}
