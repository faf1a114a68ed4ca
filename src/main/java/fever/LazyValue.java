/*
 * Computes a value once with double-checked locking on the storage's shared lock, then serves it
 * without taking the lock.
 */
package fever;

import kotlin.jvm.functions.Function0;

/** A value computed once under its storage's lock (kotlin-reflect's LockBasedLazyValue). */
public final class LazyValue implements Function0 {
    /**
     * A private sentinel, so that null can be a cached result.
     */
    private static final Object NOT_COMPUTED = new Object();

    private final LockingStorage storage;
    private Function0 computable;
    private volatile Object value = NOT_COMPUTED;

    public LazyValue(LockingStorage storage, Function0 computable) {
        this.storage = storage;
        this.computable = computable;
    }

    @Override
    public Object invoke() {
        Object current = value;
        if (current != NOT_COMPUTED) {
            return current;
        }
        storage.lock.lock();
        try {
            // Checked again under the lock. If computable throws, value stays unset and a later
            // call tries again.
            if (value == NOT_COMPUTED) {
                value = computable.invoke();
                computable = null;
            }
            return value;
        } finally {
            storage.lock.unlock();
        }
    }

    public Object get() {
        return invoke();
    }
}
