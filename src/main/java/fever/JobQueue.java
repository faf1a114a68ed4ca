/*
 * Keeps pending back jobs in order in jobs, and in current the one being handled, which is null
 * when there is none.
 */
package fever;

import kotlin.collections.ArrayDeque;

/** AndroidX activity's OnBackPressedDispatcher as a queue of back jobs and the one being handled. */
public final class JobQueue {
    public final ArrayDeque jobs = new ArrayDeque();
    public QueuedJob current;
}
