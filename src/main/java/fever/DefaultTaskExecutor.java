/*
 * Runs tasks on the main thread through a Handler bound to the main looper.
 */
package fever;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** WorkManager's task executor: mainThreadExecutor posts to the main looper. */
public class DefaultTaskExecutor implements TaskExecutor {
    public final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    /**
     * Each execute call becomes Handler.post, so a task runs later on the main thread, in posting
     * order, never inline.
     */
    public final Executor mainThreadExecutor = mainThreadHandler::post;
}
