/*
 * Lets callers attach completion handlers to one kotlinx Job.
 */
package fever;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

/** A job whose completion callbacks FutureHolder registers; each gets the job's failure or null. */
public final class CompletionSource {
    public final Job job;

    public CompletionSource(Job job) {
        this.job = job;
    }

    public void addCallback(Function1 callback) {
        // If the job is already complete, the callback runs at once on the calling thread.
        job.invokeOnCompletion(callback);
    }
}
