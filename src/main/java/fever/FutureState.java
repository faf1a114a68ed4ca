/*
 * Its volatile fields let threads that complete, wait on or listen to a future see each other's
 * writes.
 */
package fever;

/** The state of a future (Guava's AbstractFuture): its value, its waiting threads and its listeners. */
public abstract class FutureState {
    public volatile Object value;
    public volatile WaiterNode waiters;
    public volatile RunnableQueueNode listeners;
}
