/*
 * Cancellation handle that links one queued job to the queue holding it. Cancelling removes the
 * job from the queue's deque and clears the queue's current slot if this job held it. It then
 * detaches this handle from the job, fires the job's change callback and drops that callback.
 */
package fever;

import androidx.activity.Cancellable;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function0;

public final class CancellableQueuedJob implements Cancellable {
    public final QueuedJob job;
    public final JobQueue owner;

    public CancellableQueuedJob(final JobQueue owner, final QueuedJob job) {
        this.owner = owner;
        this.job = job;
    }

    @Override
    public final void cancel() {
        final JobQueue owner = this.owner;
        final ArrayDeque jobs = owner.jobs;
        final QueuedJob job = this.job;
        jobs.remove(job);
        if (KtRuntime.areEqual(owner.current, job)) {
            owner.current = null;
        }
        job.cancellables.remove(this);
        final Function0 onChanged = job.onChanged;
        if (onChanged != null) {
            onChanged.invoke();
        }
        // Clearing after the call means a later cancel on this job finds no callback to fire
        // unless one is set again.
        job.onChanged = null;
    }
}
