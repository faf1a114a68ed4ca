package fever;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** Stand-in for a Firebase SDK internal (the code names it here; no counterpart served under this name): continues a realtime fetch once the fetch and the cache load are done; gives the fetch's task. */
public final class FetchContinuation implements Continuation {
    public final TaskCoordinator owner;
    public final Task fetchTask;
    public final Task cacheTask;
    public final long startTime;
    public final int remainingAttempts;

    public FetchContinuation(TaskCoordinator owner, Task fetchTask, Task cacheTask, long startTime, int remainingAttempts) {
        this.owner = owner;
        this.fetchTask = fetchTask;
        this.cacheTask = cacheTask;
        this.startTime = startTime;
        this.remainingAttempts = remainingAttempts;
    }

    @Override
    public Object then(Task task) {
        // Returns the fetch task unchecked; Firebase checks both tasks and may retry a stale
        // fetch.
        return fetchTask;
    }
}
