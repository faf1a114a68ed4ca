/*
 * An abstract read-only list over an array. copyOf snapshots a collection into an array, fromArray
 * wraps an array without copying it, and every list iterator is a ReadOnlyIterator.
 */
package fever;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

/** The code's immutable list (Guava's ImmutableList): a read-only, random-access list. */
public abstract class ImmutableList extends AbstractList implements RandomAccess {
    /** A list over the first size elements of the array, which it does not copy. */
    public static ImmutableList fromArray(int size, Object[] elements) {
        // All empty lists share ArrayImmutableList.EMPTY, so fromArray with size 0 ignores the
        // array it is given.
        return size == 0 ? ArrayImmutableList.EMPTY : new ArrayImmutableList(elements, size);
    }

    @Override
    public ReadOnlyIterator listIterator(int index) {
        return new ReadOnlyIterator(this, index);
    }

    /** An immutable copy of elements, in their order. */
    public static ImmutableList copyOf(Collection elements) {
        // The standard collections return a fresh array here, so later changes to elements do not
        // reach the copy.
        Object[] array = elements.toArray();
        return fromArray(array.length, array);
    }

    /** An iterator over no elements. */
    public static final ReadOnlyIterator EMPTY_ITERATOR = new ReadOnlyIterator(ArrayImmutableList.EMPTY, 0);
}
