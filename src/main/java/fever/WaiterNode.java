/*
 * Both fields are volatile, so each thread sees the others' writes to thread and next.
 */
package fever;

/** A thread waiting on a FutureState, linked to the next waiter. */
public final class WaiterNode {
    public volatile Thread thread;
    public volatile WaiterNode next;
}
