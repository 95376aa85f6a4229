// Stand-in for AndroidX's action mode.
package modes;

public final class ModeController {
    public boolean finished;

    public void finish() {
        finished = true;
    }
}
