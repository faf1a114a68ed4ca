/*
 * Subclasses choose where post runs work; EXECUTOR is a cached pool that reuses idle threads and
 * adds threads when all are busy.
 */
package fever;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** AndroidX arch's TaskExecutor: runs posted work off the caller's thread. */
public abstract class TaskRunner {
    public abstract void post(Runnable runnable);

    /** A shared background executor; its threads start on first use. */
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
}
