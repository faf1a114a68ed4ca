package fever;

/** Stand-in for lifecycle's ProcessLifecycleOwner initialization listener (internal there): the process tracker it reports to. */
public final class ProcessLifecycleListener {
    public final ProcessLifecycleTracker owner;

    public ProcessLifecycleListener(ProcessLifecycleTracker owner) {
        this.owner = owner;
    }
}
