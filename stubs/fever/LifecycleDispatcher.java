/*
 * Feeds an event to the activity's LifecycleRegistry, lacking the library's separate
 * LifecycleRegistryOwner case.
 */
package fever;

import android.app.Activity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/** Stand-in for lifecycle's ReportFragment.dispatch (internal there): hands the event to the activity's registry. */
public final class LifecycleDispatcher {
    private LifecycleDispatcher() {
    }

    public static void dispatch(Activity activity, androidx.lifecycle.Lifecycle.Event event) {
        if (activity instanceof LifecycleOwner) {
            androidx.lifecycle.Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry) lifecycle).handleLifecycleEvent(event);
            }
        }
    }
}
