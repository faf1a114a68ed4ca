/*
 * Thread factory that numbers threads from 1 with an atomic counter. Names start with WM.task-
 * when daemon is true and androidx.work- otherwise, so the third thread of a non-daemon factory is
 * named androidx.work-3.
 */
package fever;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkerThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final AtomicInteger threadCount = new AtomicInteger(0);

    public WorkerThreadFactory(boolean daemon) {
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String str = this.daemon ? "WM.task-" : "androidx.work-";
        return new Thread(runnable, Failures.newBuilder(str).append(this.threadCount.incrementAndGet()).toString());
    }
}
