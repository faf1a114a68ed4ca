/*
 * A job whose state field changes only by compare-and-set. attach installs completion nodes and
 * grows the state from EMPTY_ACTIVE to a single node and then to a NodeList. complete swaps in the
 * final value once and then invokes every node installed before the swap, passing the failure
 * cause, or null when the final value is not a Throwable.
 */
package fever;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Stand-in for kotlinx's internal JobSupport state machine: the state is EMPTY_ACTIVE, one node,
 * a NodeList of nodes, or, once complete, the final value (a Throwable when the job failed).
 */
public class JobImpl extends Job {
    /**
     * The updater finds the field by the name "state", so that field must stay a volatile Object
     * named state, or newUpdater fails when the class loads.
     */
    public static final AtomicReferenceFieldUpdater<JobImpl, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(JobImpl.class, Object.class, "state");

    public volatile Object state = JobStates.EMPTY_ACTIVE;

    /**
     * Installs node to run on completion and returns it as its handle; on a job that is complete
     * already it runs node at once only when invokeImmediately, and returns SuspendMarker.NONE.
     */
    public final Object attach(JobCancellationNode node, boolean invokeImmediately) {
        // Set before the node can be seen through state, so a node run by complete already knows
        // its job.
        node.job = this;
        // Each pass reads state again and retries after losing a race, so concurrent attach and
        // complete calls settle without taking a lock on the single-node path.
        while (true) {
            Object current = state;
            if (current == JobStates.EMPTY_ACTIVE) {
                if (stateUpdater.compareAndSet(this, current, node)) {
                    return node;
                }
            } else if (current instanceof JobCancellationNode) {
                // A second node needs the list form. The current node moves into a new list, and
                // the next pass adds node to it. If the CAS fails, another thread changed state
                // and the loop reads it again.
                NodeList list = new NodeList();
                list.addLast((JobCancellationNode) current);
                stateUpdater.compareAndSet(this, current, list);
            } else if (current instanceof NodeList) {
                // The lock together with the state check keeps node out of a list that complete
                // has already swapped out. If state has moved on, the loop retries and reaches the
                // final-state branch.
                synchronized (current) {
                    if (state == current) {
                        ((NodeList) current).addLast(node);
                        return node;
                    }
                }
            } else {
                // Any other state is final. A Throwable there counts as a failure cause, and any
                // other value gives the node null.
                if (invokeImmediately) {
                    node.invoke(current instanceof Throwable ? (Throwable) current : null);
                }
                return SuspendMarker.NONE;
            }
        }
    }

    @Override
    public void complete(Object finalState) {
        while (true) {
            Object current = state;
            // Only an Incomplete state can change, so a second complete does nothing and the first
            // final value stays.
            if (!(current instanceof Incomplete)) {
                return;
            }
            if (stateUpdater.compareAndSet(this, current, finalState)) {
                // Completing with an exception hands that exception to every node, and completing
                // with a plain value hands them null.
                Throwable cause = finalState instanceof Throwable ? (Throwable) finalState : null;
                if (current instanceof JobCancellationNode) {
                    ((JobCancellationNode) current).invoke(cause);
                } else if (current instanceof NodeList) {
                    NodeList list = (NodeList) current;
                    synchronized (list) {
                        // any attach that still saw the list as the state has finished appending
                    }
                    // Walks the circular list from its head. A node whose next is a Removed marker
                    // has been deleted, so it is passed over and the walk continues from the
                    // marker's ref.
                    Object next = list.next;
                    while (next != list) {
                        LinkedListNode node = (LinkedListNode) next;
                        next = node.next;
                        if (next instanceof Removed) {
                            next = ((Removed) next).ref;
                        } else {
                            ((JobCancellationNode) node).invoke(cause);
                        }
                    }
                }
                return;
            }
        }
    }
}
