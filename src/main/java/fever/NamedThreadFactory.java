/*
 * Creates plain threads whose names carry a counter that starts at 1. The counter is atomic, so
 * concurrent callers each get a different number. The only constructor fixes mode at 0, so names
 * always take the case-0 form.
 */
package fever;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {

    public final int mode;
    public final AtomicInteger threadCounter;

    public NamedThreadFactory() {
        mode = 0;
        threadCounter = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        AtomicInteger atomicInteger = threadCounter;
        switch (mode) {
            case 0:
                return new Thread(runnable, "ModernAsyncTask #" + atomicInteger.getAndIncrement());
            default:
                return new Thread(runnable, String.format("firebase-installations-executor-%d", new Object[]{Integer.valueOf(atomicInteger.getAndIncrement())}));
        }
    }
}
