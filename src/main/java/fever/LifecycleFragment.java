/*
 * Turns this fragment's lifecycle callbacks into Lifecycle events for its host activity, and
 * dispatches them through LifecycleDispatcher only below API 29. When an observer is attached,
 * onStart and onResume first update the observer's owner: starts are counted and ON_START is sent
 * through its registry on the first start after a stop, and resumes call activityResumed.
 * onDestroy detaches the observer after dispatching ON_DESTROY.
 */
package fever;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import androidx.lifecycle.Lifecycle;

public final class LifecycleFragment extends Fragment {
    public static final int DEFAULT_VALUE;
    public ProcessLifecycleListener observer;

    static {
        DEFAULT_VALUE = 0;
    }

    public LifecycleFragment() {}

    public final void dispatchLifecycle(Lifecycle.Event event) {
        // From API 29 on this method does nothing, so the only work left in these callbacks is the
        // observer updates in onStart and onResume.
        if (Build.VERSION.SDK_INT < 29) {
            Activity activity = getActivity();
            // getActivity returns null once the fragment is detached; the check then throws
            // instead of dispatching without an activity.
            NullChecks.checkNotNullExpressionValue(activity, "activity");
            LifecycleDispatcher.dispatch(activity, event);
        }
    }

    @Override // android.app.Fragment
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dispatchLifecycle(Lifecycle.Event.ON_CREATE);
    }

    @Override // android.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        dispatchLifecycle(Lifecycle.Event.ON_DESTROY);
        this.observer = null;
    }

    @Override // android.app.Fragment
    public final void onPause() {
        super.onPause();
        dispatchLifecycle(Lifecycle.Event.ON_PAUSE);
    }

    @Override // android.app.Fragment
    public final void onResume() {
        super.onResume();
        ProcessLifecycleListener listener = this.observer;
        if (listener != null) {
            listener.owner.activityResumed();
        }
        dispatchLifecycle(Lifecycle.Event.ON_RESUME);
    }

    @Override // android.app.Fragment
    public final void onStart() {
        super.onStart();
        ProcessLifecycleListener observer = this.observer;
        if (observer != null) {
            ProcessLifecycleTracker dispatcher = observer.owner;
            // Example: the counter goes from 0 to 1 with stopSent true, so ON_START is handled and
            // stopSent cleared; a second start that makes it 2 sends nothing.
            int i = dispatcher.startedCounter + 1;
            dispatcher.startedCounter = i;
            if (i == 1 && dispatcher.stopSent) {
                dispatcher.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                dispatcher.stopSent = false;
            }
        }
        dispatchLifecycle(Lifecycle.Event.ON_START);
    }

    @Override // android.app.Fragment
    public final void onStop() {
        super.onStop();
        dispatchLifecycle(Lifecycle.Event.ON_STOP);
    }

    public LifecycleFragment(int unused) {}
}
