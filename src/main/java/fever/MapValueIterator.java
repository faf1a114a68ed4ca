package fever;

import java.util.Iterator;
import java.util.Map;

/**
 * Abstract utility that provides a decorator for an Iterator<Map.Entry>
 * and exposes only the values. The class delegates hasNext(), remove(),
 * and provides next() that returns the value from the backing entry.
 */
public abstract class MapValueIterator implements Iterator {
    public final Iterator entryIterator;

    /**
     * Creates a MapValueIterator that wraps the supplied iterator of Map.Entry instances.
     *
     * @param entryIterator iterator over Map.Entry instances
     * @throws NullPointerException if entryIterator is null
     */
    public MapValueIterator(Iterator entryIterator) {
        if (entryIterator == null) {
            throw new NullPointerException();
        }
        this.entryIterator = entryIterator;
    }

    @Override
    public final boolean hasNext() {
        return entryIterator.hasNext();
    }

    @Override
    public final Object next() {
        // Throws ClassCastException if the wrapped iterator yields anything other than a
        // Map.Entry.
        Map.Entry entry = (Map.Entry) entryIterator.next();
        Object value = entry.getValue();
        return value;
    }

    @Override
    public final void remove() {
        // Removing through the entry iterator drops the whole entry from the backing map, when
        // that iterator supports removal.
        entryIterator.remove();
    }
}
