/*
 * An abstract read-only set. Subclasses describe their backing array and supply an iterator and a
 * list view; iterator returns the read-only iterator.
 */
package fever;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * The code's immutable set (Guava's ImmutableSet): elements kept in an array, read through
 * internalArray between internalArrayStart and internalArrayEnd; asList views them as a list.
 */
public abstract class BaseImmutableSet extends AbstractSet {
    /**
     * Transient and built lazily: asList creates it on the first call and returns the same list
     * afterwards.
     */
    private transient ImmutableList asList;

    public abstract int internalArrayStart();

    public abstract int internalArrayEnd();

    public abstract Object[] internalArray();

    public abstract int copyIntoArray(Object[] dst, int offset);

    public abstract ImmutableList createList();

    public abstract ReadOnlyIterator readOnlyIterator();

    public abstract boolean isPartialView();

    public ImmutableList asList() {
        // Read into a local so the null check and the return use one value.
        ImmutableList list = asList;
        if (list == null) {
            list = createList();
            asList = list;
        }
        return list;
    }

    @Override
    public Iterator iterator() {
        return readOnlyIterator();
    }
}
