/*
 * Singly linked node pairing a Runnable with the Executor to run it on; only next is mutable, and
 * EMPTY is a shared node with both null.
 */
package fever;

import java.util.concurrent.Executor;

public final class RunnableQueueNode {
    public static final RunnableQueueNode EMPTY = new RunnableQueueNode(null, null);
    public final Executor executor;
    public RunnableQueueNode next;
    public final Runnable runnable;

    public RunnableQueueNode(Runnable runnable, Executor executor) {
        this.runnable = runnable;
        this.executor = executor;
    }
}
