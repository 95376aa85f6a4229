// Stand-in for AndroidX's ProcessLifecycleOwner (m, the process's owner; j, its lifecycle). The
// application that adds itself as an observer also brings the activity callbacks, after its own:
// ON_START when the first activity starts after none, ON_STOP when the last one stops.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class D_2 implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    public static final D_2 m = new D_2();
    public final Registry j = new Registry();
    private int started;

    @Override
    public Lifecycle getLifecycle() {
        return j;
    }

    public final class Registry extends Lifecycle {
        private final Map<LifecycleObserver, LifecycleEventObserver> observers = new LinkedHashMap<>();
        private State state = State.CREATED;

        /** An application starts the process afresh: one application a process. */
        public void a(LifecycleObserver observer) {
            if (observer instanceof Application) {
                observers.clear();
                started = 0;
                ((Application) observer).registerActivityLifecycleCallbacks(D_2.this);
            }
            addObserver(observer);
        }

        @Override
        public void addObserver(LifecycleObserver observer) {
            // Unlike AndroidX's LifecycleRegistry, a new observer is not brought up to the current
            // state; it hears only later events.
            observers.put(observer, Lifecycling.lifecycleEventObserver(observer));
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return state;
        }

        void dispatch(Event event) {
            state = event.getTargetState();
            for (LifecycleEventObserver observer : new ArrayList<>(observers.values())) {
                observer.onStateChanged(D_2.this, event);
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            j.dispatch(Lifecycle.Event.ON_START);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // ON_STOP goes out at once here, where ProcessLifecycleOwner delays it; this stub never
        // sends ON_RESUME or ON_PAUSE.
        if (--started == 0) {
            j.dispatch(Lifecycle.Event.ON_STOP);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
