/*
 * The two-call lock contract that LockingStorage and LazyValue use.
 */
package fever;

/** A lock of kotlin-reflect's storage manager (its SimpleLock). */
public interface LockHandle {
    void lock();

    void unlock();
}
