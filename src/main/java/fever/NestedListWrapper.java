/*
 * List view over one key's values in a multimap, delegating to a backing list and keeping the
 * multimap's totalSize in step. Each operation except addAll first calls refreshIfEmpty. Writes
 * adjust totalSize, and calls addToMap when a list that was empty gains elements or removeIfEmpty
 * after a removal. Sublists are wrapped again with the same key and the top-level ancestor.
 */
package fever;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class NestedListWrapper extends WrappedCollection implements List {
    public final AbstractMultimap collectionMultimap;

    public NestedListWrapper(AbstractMultimap abstractMapBasedMultimap, Object obj, List list, WrappedCollection wrappedCollection) {
        super(abstractMapBasedMultimap, obj, list, wrappedCollection);
        this.collectionMultimap = abstractMapBasedMultimap;
    }

    @Override
    public final void add(int i, Object obj) {
        refreshIfEmpty();
        // Emptiness is read before inserting, because only the first element added to an empty
        // list should trigger addToMap.
        boolean isEmpty = this.delegate.isEmpty();
        ((List) this.delegate).add(i, obj);
        this.collectionMultimap.totalSize++;
        if (isEmpty) {
            addToMap();
        }
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        // An empty collection returns false at once, with no size change or map registration.
        if (collection.isEmpty()) {
            return false;
        }
        int size = size();
        boolean addAll = ((List) this.delegate).addAll(i, collection);
        if (addAll) {
            // The count uses the change in the delegate's size, not collection.size(); for
            // example, 3 before and 5 after adds 2.
            int size2 = this.delegate.size() - size;
            this.collectionMultimap.totalSize += size2;
            if (size == 0) {
                addToMap();
            }
        }
        return addAll;
    }

    @Override
    public final Object get(int i) {
        refreshIfEmpty();
        return ((List) this.delegate).get(i);
    }

    @Override
    public final int indexOf(Object obj) {
        refreshIfEmpty();
        return ((List) this.delegate).indexOf(obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        refreshIfEmpty();
        return ((List) this.delegate).lastIndexOf(obj);
    }

    @Override
    public final ListIterator listIterator() {
        refreshIfEmpty();
        return new WrappedListIterator(this);
    }

    @Override
    public final Object remove(int i) {
        refreshIfEmpty();
        Object remove = ((List) this.delegate).remove(i);
        // The count is lowered before removeIfEmpty checks whether this list is now empty.
        this.collectionMultimap.totalSize--;
        removeIfEmpty();
        return remove;
    }

    @Override
    public final Object set(int i, Object obj) {
        refreshIfEmpty();
        // Replacing an element leaves the size unchanged, so totalSize is not touched.
        return ((List) this.delegate).set(i, obj);
    }

    @Override
    public final List subList(int i, int i2) {
        refreshIfEmpty();
        List subList = ((List) this.delegate).subList(i, i2);
        // A sublist shares this list's ancestor, or this list itself when it has no ancestor.
        WrappedCollection wrappedCollection = this.ancestor;
        if (wrappedCollection == null) {
            wrappedCollection = this;
        }
        AbstractMultimap abstractMapBasedMultimap = this.collectionMultimap;
        abstractMapBasedMultimap.getClass();
        // A RandomAccess sublist gets the RandomAccessListWrapper type, and any other gets a plain
        // NestedListWrapper.
        boolean z = subList instanceof RandomAccess;
        Object obj = this.key;
        return z ? new RandomAccessListWrapper(abstractMapBasedMultimap, obj, subList, wrappedCollection) : new NestedListWrapper(abstractMapBasedMultimap, obj, subList, wrappedCollection);
    }

    @Override
    public final ListIterator listIterator(int i) {
        refreshIfEmpty();
        return new WrappedListIterator(this, i);
    }
}
