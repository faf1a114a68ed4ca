/*
 * Hands out lazy values that all compute under this storage's one lock. That lock is a wrapped
 * ReentrantLock unless one is passed in, so computations for different values never run at the
 * same time.
 */
package fever;

import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function0;

/** A storage manager whose lazy values compute under one lock (kotlin-reflect's LockBasedStorageManager). */
public final class LockingStorage implements Storage {
    public final LockHandle lock;

    public LockingStorage() {
        this(new LockWrapper(new ReentrantLock()));
    }

    public LockingStorage(LockHandle lock) {
        this.lock = lock;
    }

    @Override
    public Function0 createLazyValue(Function0 computable) {
        return new LazyValue(this, computable);
    }
}
