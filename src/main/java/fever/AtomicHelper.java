/*
 * Declares compare-and-set and plain write operations on future state and waiter nodes, leaving
 * the mechanism to subclasses.
 */
package fever;

/** Atomic operations on a FutureState's fields and its waiter nodes (Guava AbstractFuture's AtomicHelper). */
public abstract class AtomicHelper {
    public abstract boolean casPrev(FutureState node, RunnableQueueNode expect, RunnableQueueNode update);

    public abstract boolean casValue(FutureState node, Object expect, Object update);

    public abstract boolean casHead(FutureState node, WaiterNode expect, WaiterNode update);

    /**
     * setNext and setThread return nothing, so these writes do not check a previous value.
     */
    public abstract void setNext(WaiterNode node, WaiterNode next);

    public abstract void setThread(WaiterNode node, Thread thread);
}
