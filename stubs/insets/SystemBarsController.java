// Stand-in for AndroidX's WindowInsetsControllerCompat implementation: each call does nothing
// unless a subclass handles it.
package insets;

public abstract class SystemBarsController {
    public void setLightStatusBars(boolean light) {
    }

    public void setLightNavigationBars(boolean light) {
    }

    public void showIme() {
    }
}
