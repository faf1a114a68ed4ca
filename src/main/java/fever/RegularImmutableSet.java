package fever;

/**
 * Immutable set keeping its elements in an array plus an open-addressed
 * hash table that is probed linearly.
 *
 * <p>Field roles:</p>
 * <ul>
 *   <li>{@code elements}        - elements array</li>
 *   <li>{@code table}           - open-addressed hash table references</li>
 *   <li>{@code tableMask}        - mask applied to probe indexes</li>
 *   <li>{@code hashCodeValue}    - precomputed hash code of the set</li>
 *   <li>{@code size} - number of elements</li>
 * </ul>
 */
public final class RegularImmutableSet extends BaseImmutableSet {

    public final transient Object[] elements;
    public final transient int size;
    public final transient Object[] table;
    public final transient int tableMask;
    public final transient int hashCodeValue;

    public static final Object[] EMPTY_ELEMENTS;
    public static final RegularImmutableSet EMPTY;

    static {
        Object[] rawElements = new Object[0];
        EMPTY_ELEMENTS = null;
        int zeroHash = 0;
        // EMPTY uses one zero-length array as both elements and table, so contains returns false
        // without hashing.
        EMPTY = new RegularImmutableSet(rawElements, zeroHash, rawElements, 0, 0);
    }

    public RegularImmutableSet(Object[] elements, int hashCode, Object[] table, int tableMask, int size) {
        this.elements = elements;
        this.hashCodeValue = hashCode;
        this.table = table;
        this.tableMask = tableMask;
        this.size = size;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int copyIntoArray(Object[] dst, int offset) {
        // Copies only the first size slots of elements. dst needs room up to offset + size.
        System.arraycopy(elements, 0, dst, offset, size);
        return offset + size;
    }

    @Override
    public final ImmutableList createList() {
        // The list covers only the first size elements, in array order.
        return ImmutableList.fromArray(size, elements);
    }

    @Override
    public final Object[] internalArray() {
        return elements;
    }

    @Override
    public final int internalArrayEnd() {
        return size;
    }

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
        ImmutableList list = asList();
        return list.listIterator(0);
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final int hashCode() {
        return this.hashCodeValue;
    }

    @Override
    public final boolean contains(Object object) {
        boolean outcome;
        if (object == null) {
            outcome = false;
        } else {
            Object[] t = this.table;
            if (t.length == 0) {
                outcome = false;
            } else {
                int hash = ListUtils.smearedHash(object);
                int probe = hash;
                while (true) {
                    // Masking wraps the probe to the start. With mask 7, index 7 + 1 = 8 and 8 & 7
                    // = 0. The loop ends only at a match or a null slot, so the table must keep at
                    // least one null.
                    int index = probe & this.tableMask;
                    Object entry = t[index];
                    // An empty slot ends the search, because a present element would sit in this
                    // slot or before it on the same probe run.
                    if (entry == null) {
                        // Empty slot means that the object isn't present.
                        return false;
                    }
                    if (entry.equals(object)) {
                        return true;
                    }
                    probe = index + 1;
                }
            }
        }
        return outcome;
    }

    @Override
    public final boolean isPartialView() {
        // The view starts at index 0 and covers exactly size elements, so it is never partial.
        return false;
    }
}
