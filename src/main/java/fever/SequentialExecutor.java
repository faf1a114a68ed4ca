/*
 * Runs submitted commands one after another on a delegate Executor by queueing them and handing a
 * single shared runner task to the delegate. All state changes happen under the queue lock.
 * runCount lets execute tell whether the runner started after it was submitted.
 */
package fever;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SequentialExecutor implements Executor {
    public static final Logger LOGGER = Logger.getLogger(SequentialExecutor.class.getName());
    public final Executor delegate;
    public final ArrayDeque queue = new ArrayDeque();
    public final ExecutorTask runner = new ExecutorTask(this, 0);
    public long runCount = 0;
    // 1: idle, 2: submitting the runner, 3: runner submitted; in states 3 and 4 tasks only join the queue.
    public int state = 1;

    public SequentialExecutor(Executor executor) {
        this.delegate = (Executor) Preconditions.checkNotNull(executor);
    }

    public final void execute(Runnable command) {
        ExecutorTask task;
        Preconditions.checkNotNull(command);
        long oldRunCount = 0;
        synchronized (this.queue) {
            int i = this.state;
            // Once the runner is submitted, a command is appended unwrapped. Otherwise it is
            // wrapped, so it can be found and removed if submission fails.
            if (i != 4 && i != 3) {
                oldRunCount = this.runCount;
                task = new ExecutorTask(this, command);
                this.queue.add(task);
                this.state = 2;
            } else {
                this.queue.add(command);
                return;
            }
        }
        try {
            this.delegate.execute(this.runner);
        } catch (RuntimeException | Error e) {
            synchronized (this.queue) {
                int i = this.state;
                // The error is swallowed only when it is a RejectedExecutionException whose task
                // was no longer queued. Any other throwable, or a rejection whose task was
                // removed, is rethrown.
                boolean removed = (i == 1 || i == 2) && this.queue.removeLastOccurrence(task);
                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }
            }
            return;
        }
        if (this.state != 2) {
            return;
        }
        synchronized (this.queue)
        {
            // If runCount still equals the value read before submission (for example 5 and 5), the
            // runner has not started yet. The state then moves to 3, so later commands only queue.
            if (this.runCount == oldRunCount && this.state == 2) {
                this.state = 3;
            }
        }
    }

    public final String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + this.delegate + "}";
    }
}
