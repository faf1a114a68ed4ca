/*
 * A fixed list that reads the first size slots of an array it does not copy; EMPTY is the
 * zero-length case.
 */
package fever;

/** An ImmutableList over the first size elements of an array (Guava's RegularImmutableList). */
public final class ArrayImmutableList extends ImmutableList {
    public static final ArrayImmutableList EMPTY = new ArrayImmutableList(new Object[0], 0);

    public final Object[] array;
    public final int size;

    public ArrayImmutableList(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        // Bounds are checked against size, not the array length, so slots past size are never
        // read; for example, size 2 over a length-4 array rejects index 2.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }
}
