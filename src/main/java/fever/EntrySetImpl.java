/*
 * A live view of a multimap's keys over its per-key map. Iteration, contains and size read submap
 * directly. Both removal paths drop the key, subtract its value count from owner.totalSize and
 * then clear the value collection itself.
 */
package fever;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/** The keys of a multimap, live: removing a key drops all of its values. */
public class EntrySetImpl extends AbstractSet {
    public final AbstractMultimap owner;
    public final Map submap;

    public EntrySetImpl(AbstractMultimap owner, Map submap) {
        this.owner = owner;
        this.submap = submap;
    }

    @Override
    public Iterator iterator() {
        final Iterator entries = submap.entrySet().iterator();
        return new Iterator() {
            Map.Entry current;

            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public Object next() {
                current = (Map.Entry) entries.next();
                return current.getKey();
            }

            @Override
            public void remove() {
                // The value collection is read before entries.remove so that its size can still be
                // subtracted from the total afterwards.
                Collection values = (Collection) current.getValue();
                entries.remove();
                // Keeps the owner's total in step: a key holding 3 values lowers totalSize by 3.
                owner.totalSize -= values.size();
                values.clear();
            }
        };
    }

    @Override
    public boolean contains(Object key) {
        return submap.containsKey(key);
    }

    @Override
    public boolean remove(Object key) {
        // An absent key returns false and leaves totalSize untouched.
        Collection values = (Collection) submap.remove(key);
        if (values == null) {
            return false;
        }
        owner.totalSize -= values.size();
        values.clear();
        return true;
    }

    @Override
    public int size() {
        // Counts keys, not values: two keys holding 5 values in all give 2.
        return submap.size();
    }
}
