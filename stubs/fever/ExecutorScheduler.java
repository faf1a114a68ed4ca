package fever;

import java.util.concurrent.Executor;

/** Stand-in for a Firebase transport (datatransport) internal that fever.ProviderFactory builds (no counterpart served under this name): schedules event uploads on an executor. */
public final class ExecutorScheduler implements TaskScheduler {
    public final Executor executor;
    public final BackendLookup backends;
    public final WorkQueue workQueue;
    public final EventStorage storage;
    public final SyncGuard guard;

    public ExecutorScheduler(Executor executor, BackendLookup backends, WorkQueue workQueue, EventStorage storage, SyncGuard guard) {
        this.executor = executor;
        this.backends = backends;
        this.workQueue = workQueue;
        this.storage = storage;
        this.guard = guard;
    }
}
