/*
 * Holding the owner coordinator's lock, it starts a fetch and a config cache load. It then chains
 * a FetchContinuation onto their joint completion on the owner's executor, passing both tasks, the
 * start time and the attempt count minus one.
 */
package fever;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class TaskBatchRunnable implements Runnable {

    public final TaskCoordinator owner;
    public final int attempt;
    public final long startTime;

    public TaskBatchRunnable(TaskCoordinator taskCoordinator, int i, long j) {
        this.owner = taskCoordinator;
        this.attempt = i;
        this.startTime = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        synchronized (this.owner) {
            int remaining = this.attempt - 1;
            // Start the fetch and the cache load, then continue once both have completed.
            Task fetchTask = this.owner.fetcher.fetch(3 - remaining);
            Task cacheTask = this.owner.configCache.load();
            Tasks.whenAllComplete(fetchTask, cacheTask).continueWithTask(this.owner.executor, new FetchContinuation(this.owner, fetchTask, cacheTask, this.startTime, remaining));
        }
    }
}
