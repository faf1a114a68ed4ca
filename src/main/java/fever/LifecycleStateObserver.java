package fever;

/**
 * Mirrors start and stop onto tracker.started. Any other event leaves the flag unchanged, so it
 * stays true from ON_START until ON_STOP.
 */
public final class LifecycleStateObserver implements StateChangeObserver {
    public final StartStateTracker tracker;

    public LifecycleStateObserver(StartStateTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        StartStateTracker tracker = this.tracker;
        if (event == LifecycleEvent.ON_START) {
            tracker.started = true;
        } else if (event == LifecycleEvent.ON_STOP) {
            tracker.started = false;
        }
    }
}
