/*
 * Presents a multimap's key-to-collection map as a Map whose values are views tied back to the
 * owner. get and entry iteration wrap each stored collection: lists with NestedListWrapper, other
 * collections with a WrappedCollection subclass. Removing a key, through remove or through the
 * entry iterator, subtracts that collection's size from owner.totalSize and clears the collection.
 * size and containsKey read submap directly.
 */
package fever;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A multimap seen as a map from each key to its values: each value collection is a live view, and
 * removing a key drops its values from the multimap's size.
 */
public class AsMapImpl extends AbstractMap {
    public final AbstractMultimap owner;
    /**
     * Holds the stored collections themselves; callers only ever get them wrapped, or copied on
     * removal.
     */
    public final Map submap;

    public AsMapImpl(AbstractMultimap owner, Map submap) {
        this.owner = owner;
        this.submap = submap;
    }

    public final Collection wrap(Object key, Collection values) {
        if (values instanceof List) {
            return new NestedListWrapper(owner, key, (List) values, null);
        }
        return new WrappedCollection(owner, key, values, null) {
        };
    }

    @Override
    public Collection get(Object key) {
        Collection values = (Collection) submap.get(key);
        return values == null ? null : wrap(key, values);
    }

    @Override
    public boolean containsKey(Object key) {
        return submap.containsKey(key);
    }

    @Override
    public Collection remove(Object key) {
        Collection values = (Collection) submap.remove(key);
        if (values == null) {
            return null;
        }
        // The copy is taken before clearing, so the caller keeps the removed values while the
        // stored collection empties. For example, removing a key with 3 values lowers totalSize by
        // 3 and returns those 3.
        List copy = new ArrayList(values);
        owner.totalSize -= values.size();
        values.clear();
        return copy;
    }

    @Override
    public int size() {
        return submap.size();
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                final Iterator entries = submap.entrySet().iterator();
                return new Iterator() {
                    // The collection of the entry that next last returned; remove needs it to
                    // correct the size.
                    Collection current;

                    @Override
                    public boolean hasNext() {
                        return entries.hasNext();
                    }

                    @Override
                    public Object next() {
                        Map.Entry entry = (Map.Entry) entries.next();
                        current = (Collection) entry.getValue();
                        return new SimpleImmutableEntry(entry.getKey(), wrap(entry.getKey(), current));
                    }

                    @Override
                    public void remove() {
                        // Valid only after next. The size is read before clear, since clearing
                        // first would subtract zero from the total.
                        entries.remove();
                        owner.totalSize -= current.size();
                        current.clear();
                    }
                };
            }

            @Override
            public int size() {
                return submap.size();
            }
        };
    }
}
