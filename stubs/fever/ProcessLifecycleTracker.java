package fever;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Stand-in for lifecycle's ProcessLifecycleOwner counters (private there): counts started and
 * resumed activities and moves the process registry to ON_START / ON_RESUME on the first of each.
 */
public final class ProcessLifecycleTracker implements LifecycleOwner {
    public int startedCounter;
    public int resumedCounter;
    public boolean stopSent = true;
    public boolean pauseSent = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    /**
     * Unlike ProcessLifecycleOwner, a first resume with pauseSent false cancels no pending delayed
     * pause.
     */
    public void activityResumed() {
        resumedCounter++;
        if (resumedCounter == 1 && pauseSent) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            pauseSent = false;
        }
    }
}
