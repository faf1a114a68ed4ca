/*
 * Adapts a java.util.concurrent Lock to LockHandle by forwarding lock and unlock. The constructor
 * rejects a null lock.
 */
package fever;

import java.util.concurrent.locks.Lock;

import kotlin.jvm.internal.Intrinsics;

/**
 * LockHandle implementation that delegates lock()/unlock() to a supplied
 * java.util.concurrent.locks.Lock.
 */
public class LockWrapper implements LockHandle {
    public final Lock lock;

    public LockWrapper(Lock lock) {
        Intrinsics.checkNotNullParameter(lock, "lock");
        this.lock = lock;
    }

    @Override
    public void lock() {
        lock.lock();
    }

    @Override
    public final void unlock() {
        lock.unlock();
    }
}
