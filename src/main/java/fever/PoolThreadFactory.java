/*
 * Makes plain threads named arch_disk_io_ followed by a counter that starts at 0, giving
 * arch_disk_io_0, arch_disk_io_1 and so on. The AtomicInteger keeps the numbers unique when
 * threads are requested at the same time. owner is only stored.
 */
package fever;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Names the threads of HandlerExecutor's pool with a running number. */
public final class PoolThreadFactory implements ThreadFactory {
    public final Object owner;
    public final AtomicInteger count = new AtomicInteger(0);

    public PoolThreadFactory(Object owner) {
        this.owner = owner;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setName("arch_disk_io_" + count.getAndIncrement());
        return thread;
    }
}
