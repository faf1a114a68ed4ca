/*
 * Abstract base for jobs. nextChild walks a job's circular node list to find the next live child,
 * finalState picks the value a finishing job settles on, and subclasses apply that value in
 * complete.
 */
package fever;

/**
 * Stand-in for kotlinx's internal JobSupport as the job nodes call it: the walk over a job's
 * child nodes and its completion.
 */
public abstract class Job {
    /** The first live child node after node in its job's list, or null when none is left. */
    public static ChildNode nextChild(ChildNode node) {
        // The list is circular, so the walk stops when it returns to node. Removed markers are
        // followed through ref to the node that came after a deleted one.
        Object current = node.next;
        while (current != node) {
            if (current instanceof Removed) {
                current = ((Removed) current).ref;
                continue;
            }
            // Reaching something that is not a list node, or the NodeList head, means no child
            // nodes remain.
            if (!(current instanceof LinkedListNode) || current instanceof NodeList) {
                return null;
            }
            LinkedListNode listNode = (LinkedListNode) current;
            Object after = listNode.next;
            // A node whose own next is a Removed marker has itself been deleted, so the walk
            // passes over it.
            if (listNode instanceof ChildNode && !(after instanceof Removed)) {
                return (ChildNode) listNode;
            }
            current = after;
        }
        return null;
    }

    /** The state that a finishing job ends in: its root cause when it was cancelled. */
    public Object finalState(Continuation2 finishing, Object proposedUpdate) {
        // A recorded root cause wins over proposedUpdate, so a cancelled job completes with its
        // Throwable.
        Throwable cause = finishing.rootCause;
        return cause != null ? cause : proposedUpdate;
    }

    /** Moves the job to its final state and runs its nodes. */
    public abstract void complete(Object finalState);
}
