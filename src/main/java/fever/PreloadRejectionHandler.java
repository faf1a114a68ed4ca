/*
 * Handles tasks a ThreadPoolExecutor rejects by putting them at the head of the preloader's queue,
 * so they are taken before tasks already waiting there; debug builds also log each rejection.
 */
package fever;

import android.util.Log;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class PreloadRejectionHandler implements RejectedExecutionHandler {
    public final PreloaderQueue queue;

    public PreloadRejectionHandler(PreloaderQueue preloaderQueue) {
        this.queue = preloaderQueue;
    }

    @Override // java.util.concurrent.RejectedExecutionHandler
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
        // Any Throwable from the offer or the log is swallowed, so the submitting thread never
        // receives an exception.
        try {
            this.queue.offerFirst(runnable);
            if (BuildConfigFlags.debug) {
                Log.i("TAG_PROXY_TT", "task rejected in preloader, put first!!!");
            }
        } catch (Throwable th) {
        }
    }
}
