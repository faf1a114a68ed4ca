package fever;

/** Stand-in for Glide's ActiveResources cleanup task (a lambda there): takes each cleared entry off the registry's queue and hands it to the registry, until interrupted. */
public final class CleanupRunnable implements Runnable {
    public final ReferenceCleanupRegistry registry;
    public final int kind;

    public CleanupRunnable(ReferenceCleanupRegistry registry, int kind) {
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public void run() {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        // Stops only when interrupted; Glide's loop also ends once its isShutdown flag is set.
        while (true) {
            try {
                registry.onEntryCleared((WeakEntry) registry.refQueue.remove());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
