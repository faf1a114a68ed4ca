/*
 * Backed by a LinkedHashSet, so iteration follows first insertion and duplicate adds return false.
 * The public size field is refreshed from the backing set on every add and every size() call.
 */
package fever;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashSet;

/** A set that keeps insertion order, with its size as a field (kotlin-reflect's SmartSet). */
public final class SmartSet extends AbstractSet {
    private final LinkedHashSet elements = new LinkedHashSet();
    public int size;

    @Override
    public boolean add(Object element) {
        boolean added = elements.add(element);
        size = elements.size();
        return added;
    }

    @Override
    public Iterator iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        size = elements.size();
        return size;
    }
}
