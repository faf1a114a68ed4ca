/*
 * Keeps a lock-free circular doubly linked list. next links change only by compare-and-set, prev
 * links are hints that correctPrev repairs, and addLast appends just before the head.
 */
package fever;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Stand-in for kotlinx's internal LockFreeLinkedListNode as the job nodes use it: a node of a
 * circular doubly linked list whose removal points next at a Removed wrapper.
 */
public class LinkedListNode {
    public static final AtomicReferenceFieldUpdater<LinkedListNode, Object> nextUpdater =
            AtomicReferenceFieldUpdater.newUpdater(LinkedListNode.class, Object.class, "next");
    public static final AtomicReferenceFieldUpdater<LinkedListNode, Removed> removedRefUpdater =
            AtomicReferenceFieldUpdater.newUpdater(LinkedListNode.class, Removed.class, "removedRef");

    /** The next node, or a Removed wrapper of it once this node was removed. */
    public volatile Object next = this;
    /**
     * A new node points at itself both ways, which is an empty list when that node is the head.
     */
    public volatile LinkedListNode prev = this;
    public volatile Removed removedRef;

    /** Steps back over removed nodes, unlinks them, and returns this node's live predecessor. */
    public final LinkedListNode correctPrev() {
        while (true) {
            LinkedListNode before = prev;
            // A node whose next is Removed has itself been removed, so the walk steps back past
            // it.
            while (before.next instanceof Removed) {
                before = before.prev;
            }
            Object after = before.next;
            if (after == this) {
                prev = before;
                return before;
            }
            LinkedListNode node = (LinkedListNode) after;
            Object afterNext = node.next;
            // That node has been removed: cut it out by swinging before.next to its real
            // successor, then try again.
            if (afterNext instanceof Removed) {
                nextUpdater.compareAndSet(before, node, ((Removed) afterNext).ref);
            } else {
                // A node was added after before, so take it as the new prev candidate and try
                // again.
                prev = node;
            }
        }
    }

    /** Links node in just before this node, i.e. at the end of the list that this node heads. */
    public final void addLast(LinkedListNode node) {
        while (true) {
            LinkedListNode last = correctPrev();
            // The node's links are set before the compare-and-set publishes it, so a reader never
            // sees it half linked.
            node.prev = last;
            node.next = this;
            if (nextUpdater.compareAndSet(last, this, node)) {
                prev = node;
                return;
            }
        }
    }
}
