/*
 * Live view of the values stored under one key of an AbstractMultimap, keeping the owner's map
 * entry and totalSize in step with changes made through it. A nested view leaves map updates to
 * its topmost ancestor, and refreshIfEmpty checks that the ancestor still has the backing
 * collection it had when this view was built. A view that empties drops its key, and an empty view
 * picks up a collection later stored under the key.
 */
package fever;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

public abstract class WrappedCollection extends AbstractCollection {
    /**
     * Not final because refreshIfEmpty can swap in the collection currently stored in the map.
     */
    public Collection delegate;
    public final WrappedCollection ancestor;
    /**
     * Snapshot of the ancestor's collection at construction; refreshIfEmpty throws
     * ConcurrentModificationException once the ancestor holds a different one.
     */
    public final Collection ancestorDelegate;
    public final Object key;
    public final AbstractMultimap owner;

    public WrappedCollection(AbstractMultimap owner, Object key, Collection delegate, WrappedCollection ancestor) {
        this.owner = owner;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
        this.ancestorDelegate = ancestor == null ? null : ancestor.delegate;
    }

    @Override
    public final boolean add(Object object) {
        // Refreshing first makes the add go into the collection currently in the map; wasEmpty,
        // read before the add, tells whether the key must be put back.
        this.refreshIfEmpty();
        boolean wasEmpty = this.delegate.isEmpty();
        boolean added = this.delegate.add(object);
        if (added) {
            this.owner.totalSize++;
            if (wasEmpty) {
                this.addToMap();
            }
        }
        return added;
    }

    @Override
    public final boolean addAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int oldSize = this.size();
        boolean changed = this.delegate.addAll(collection);
        if (changed) {
            // Counts actual growth, not collection.size(): a set-backed view of size 2 that
            // receives {a, b, c} with a already present grows to 4, so totalSize rises by 2.
            int added = this.delegate.size() - oldSize;
            this.owner.totalSize += added;
            if (oldSize == 0) {
                this.addToMap();
            }
        }
        return changed;
    }

    @Override
    public final void clear() {
        int oldSize = this.size();
        if (oldSize == 0) {
            return;
        }
        this.delegate.clear();
        this.owner.totalSize -= oldSize;
        this.removeIfEmpty();
    }

    @Override
    public final boolean contains(Object object) {
        this.refreshIfEmpty();
        return this.delegate.contains(object);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        this.refreshIfEmpty();
        return this.delegate.containsAll(collection);
    }

    public final void addToMap() {
        WrappedCollection ancestor = this.ancestor;
        if (ancestor != null) {
            ancestor.addToMap();
        } else {
            // Only the topmost view writes to the owner's map, storing its own collection under
            // the key, which re-links a collection whose key was dropped when it emptied.
            this.owner.map.put(this.key, this.delegate);
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        this.refreshIfEmpty();
        return this.delegate.equals(object);
    }

    public final void refreshIfEmpty() {
        WrappedCollection ancestor = this.ancestor;
        if (ancestor != null) {
            ancestor.refreshIfEmpty();
            // A stale snapshot means this view's delegate no longer belongs to the ancestor, so
            // using it would change values the map no longer holds.
            if (ancestor.delegate != this.ancestorDelegate) {
                throw new ConcurrentModificationException();
            }
        } else if (this.delegate.isEmpty()) {
            // Only a topmost view with an empty collection consults the map, adopting a collection
            // stored under the key since this view was made.
            Collection stored = (Collection) this.owner.map.get(this.key);
            if (stored != null) {
                this.delegate = stored;
            }
        }
    }

    public final void removeIfEmpty() {
        WrappedCollection ancestor = this.ancestor;
        if (ancestor != null) {
            ancestor.removeIfEmpty();
        } else if (this.delegate.isEmpty()) {
            // Dropping empty collections keeps the map free of empty entries; this view keeps its
            // emptied collection and re-adds it through addToMap when it fills again.
            this.owner.map.remove(this.key);
        }
    }

    @Override
    public final int hashCode() {
        this.refreshIfEmpty();
        return this.delegate.hashCode();
    }

    @Override
    public final Iterator iterator() {
        this.refreshIfEmpty();
        return new WrappedIterator(this);
    }

    @Override
    public final boolean remove(Object object) {
        this.refreshIfEmpty();
        boolean removed = this.delegate.remove(object);
        if (removed) {
            this.owner.totalSize--;
            this.removeIfEmpty();
        }
        return removed;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int oldSize = this.size();
        boolean changed = this.delegate.removeAll(collection);
        if (changed) {
            // delta is zero or negative: removing 2 of 5 values gives 3 − 5 = −2, lowering
            // totalSize by 2.
            int delta = this.delegate.size() - oldSize;
            this.owner.totalSize += delta;
            this.removeIfEmpty();
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        // getClass() throws NullPointerException on a null argument before anything changes.
        collection.getClass();
        int oldSize = this.size();
        boolean changed = this.delegate.retainAll(collection);
        if (changed) {
            int delta = this.delegate.size() - oldSize;
            this.owner.totalSize += delta;
            this.removeIfEmpty();
        }
        return changed;
    }

    @Override
    public final int size() {
        this.refreshIfEmpty();
        return this.delegate.size();
    }

    @Override
    public final String toString() {
        this.refreshIfEmpty();
        return this.delegate.toString();
    }
}
