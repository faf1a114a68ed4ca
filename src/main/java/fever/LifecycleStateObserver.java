/*
 * Keeps a StartStateTracker's started flag in step with a lifecycle: ON_START sets it true,
 * ON_STOP sets it false, and every other event leaves it unchanged.
 */
package fever;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleStateObserver implements LifecycleEventObserver {
    public final StartStateTracker tracker;

    public LifecycleStateObserver(StartStateTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        StartStateTracker tracker = this.tracker;
        if (event == Lifecycle.Event.ON_START) {
            tracker.started = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            tracker.started = false;
        }
    }
}
