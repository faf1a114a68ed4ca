/*
 * Holds zero or one element in public fields and increments modCount on every add and clear. The
 * iterator is a ModCountIterator over this collection, and all three static helpers read that same
 * counter.
 */
package fever;

import java.util.AbstractCollection;
import java.util.Iterator;

/** A collection of at most one element; modCount counts its changes for ModCountIterator. */
public class SingleValueCollection extends AbstractCollection {
    public Object element;
    public boolean hasElement;
    public int modCount;

    public static int snapshotModCount(SingleValueCollection owner) {
        return owner.modCount;
    }

    public static int currentModCount(SingleValueCollection owner) {
        return owner.modCount;
    }

    public static int modCountForReport(SingleValueCollection owner) {
        return owner.modCount;
    }

    @Override
    public boolean add(Object value) {
        // A second add throws rather than replacing, so clear must come first. Adding null still
        // counts as holding an element, and size then reports 1.
        if (hasElement) {
            throw new IllegalStateException("already holds an element");
        }
        element = value;
        hasElement = true;
        modCount++;
        return true;
    }

    @Override
    public void clear() {
        element = null;
        hasElement = false;
        modCount++;
    }

    @Override
    public Iterator iterator() {
        return hasElement ? new ModCountIterator(this) : java.util.Collections.emptyIterator();
    }

    @Override
    public int size() {
        return hasElement ? 1 : 0;
    }
}
