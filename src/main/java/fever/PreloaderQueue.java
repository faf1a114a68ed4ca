/*
 * A work queue for a ThreadPoolExecutor that pushes accepted tasks to the front, so the newest
 * task is taken first, and refuses tasks while every pool thread is busy and the pool can still
 * grow.
 */
package fever;

import android.util.Log;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;

public final class PreloaderQueue extends LinkedBlockingDeque {
    public ThreadPoolExecutor executor;

    @Override
    public final boolean offer(Object obj) {
        synchronized (this) {
            int nbrOfAllThreads = executor.getPoolSize();
            int nbrOfBusyThreads = executor.getActiveCount();
            int maxNbrOfThreads = executor.getMaximumPoolSize();
            // Refusing the task makes the pool start another thread while it is below its maximum
            if (nbrOfBusyThreads >= nbrOfAllThreads && nbrOfAllThreads < maxNbrOfThreads) {
    if (ProxyLogConfig.debugEnabled) {
        Log.i("TAG_PROXY_TT", "create new preloader thread");
    }
    return false;
            }
        }
        return super.offerFirst(obj);
    }
}
