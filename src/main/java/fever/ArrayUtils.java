/*
 * Static array helpers: a bounds-checked read of an int array that returns a boxed value, and a
 * wrapper that lets an object array iterate with indices.
 */
package fever;

/** Array helpers of the stdlib (getOrNull). */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** The element at index, or null when index is out of the array. */
    public static Integer getOrNull(int index, int[] array) {
        // Negative indexes also give null, not an exception.
        return index >= 0 && index < array.length ? array[index] : null;
    }

    /** withIndex(): each element with its index. */
    public static IndexedIterable indexed(Object[] array) {
        return new IndexedIterable(array);
    }
}
