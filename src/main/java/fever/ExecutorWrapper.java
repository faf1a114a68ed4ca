/*
 * Executor that forwards each task according to kind. Kind 0 posts to a Handler, and kind 1 posts
 * to the handler held by an ExecutorHolder. Any other kind wraps the task in a RunnableWrapper and
 * hands it to another Executor.
 */
package fever;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class ExecutorWrapper implements Executor {
    public final int kind;
    public final Object target;

    public ExecutorWrapper(Handler handler) {
        this.kind = 0;
        this.target = handler;
    }

    public ExecutorWrapper(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void execute(Runnable runnable) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                Handler handler = (Handler) obj;
                // Dereferences the task so a null one fails before anything is posted.
                runnable.getClass();
                if (!handler.post(runnable)) {
                    // Handler.post returns false when its looper is quitting, and that is turned
                    // into a rejection here.
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                return;
            case 1:
                ExecutorHolder executorHolder = (ExecutorHolder) obj;
                Handler handler2 = (Handler) executorHolder.handler;
                // Unlike kind 0, a false result from post raises no exception here.
                handler2.post(runnable);
                return;
            default:
                ((Executor) obj).execute(new RunnableWrapper(runnable, 26));
                return;
        }
    }
}
