/*
 * A static helper that returns a same-length shallow copy of an object array.
 */
package fever;

import java.util.Arrays;

/** Array helpers of the stdlib (copyOf). */
public final class ArraysExt {
    private ArraysExt() {
    }

    public static Object[] copyOf(Object[] array) {
        return Arrays.copyOf(array, array.length);
    }
}
