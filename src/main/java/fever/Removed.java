/*
 * Marks a list node as removed and keeps the link that followed it.
 */
package fever;

/** Stand-in for kotlinx's internal Removed: the next link of a removed list node. */
public final class Removed {
    public final LinkedListNode ref;

    public Removed(LinkedListNode ref) {
        this.ref = ref;
    }
}
