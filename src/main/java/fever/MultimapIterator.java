/*
 * Walks the backing map's entries and, inside each entry, that key's value collection, keeping the
 * current key, collection and value iterator between calls. Removal goes through those same
 * iterators, so the backing map and the owner's totalSize change together.
 */
package fever;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Walks every value of an AbstractMultimap, key by key; kind 0 yields entries, 1 keys (once per
 * value), any other kind the values. remove drops the last value and an emptied key.
 */
public final class MultimapIterator implements Iterator {
    public final AbstractMultimap owner;
    public final int kind;
    public final Iterator keyIterator;
    public Object key;
    public Collection collection;
    public Iterator valueIterator;

    public MultimapIterator(AbstractMultimap owner, int kind) {
        this.owner = owner;
        this.kind = kind;
        this.keyIterator = owner.map.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        // True while keys remain or the current collection still has values; a remaining key is
        // taken to hold at least one value.
        return keyIterator.hasNext() || (valueIterator != null && valueIterator.hasNext());
    }

    @Override
    public Object next() {
        // Moves to the next key only once the current collection is used up: for {a=[1,2], b=[3]}
        // the calls yield 1 and 2, then open b and yield 3.
        if (valueIterator == null || !valueIterator.hasNext()) {
            if (!keyIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            Map.Entry entry = (Map.Entry) keyIterator.next();
            key = entry.getKey();
            collection = (Collection) entry.getValue();
            valueIterator = collection.iterator();
        }
        Object value = valueIterator.next();
        switch (kind) {
            case 0:
                // Each value gets a new immutable entry, so calling setValue on it throws.
                return new AbstractMap.SimpleImmutableEntry(key, value);
            case 1:
                return key;
            default:
                return value;
        }
    }

    @Override
    public void remove() {
        if (valueIterator == null) {
            // valueIterator is null only before the first next, so a remove with nothing to remove
            // stops here.
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        valueIterator.remove();
        // A key that loses its last value is dropped from the map, so the multimap keeps no empty
        // collection.
        if (collection.isEmpty()) {
            keyIterator.remove();
        }
        // totalSize counts values, not keys, so it drops by one for each removal.
        owner.totalSize--;
    }
}
