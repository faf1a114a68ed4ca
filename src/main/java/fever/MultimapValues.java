/*
 * A collection view of all values: reads and clears go through the owner, so a change on either
 * side shows in the other.
 */
package fever;

import java.util.AbstractCollection;
import java.util.Iterator;

/** The values view of an AbstractMultimap: every value of every key, live. */
public final class MultimapValues extends AbstractCollection {
    public final AbstractMultimap owner;
    public final int kind;

    public MultimapValues(AbstractMultimap owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        // Always iterates with kind 2, which MultimapIterator treats as values.
        return new MultimapIterator(owner, 2);
    }

    @Override
    public int size() {
        // The size is the owner's total number of values, not the number of keys.
        return owner.size();
    }

    @Override
    public void clear() {
        owner.clear();
    }
}
