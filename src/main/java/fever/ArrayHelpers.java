/*
 * A static copy of the half-open range from inclusive to exclusive of an array, done by
 * Arrays.copyOfRange.
 */
package fever;

import java.util.Arrays;

/** Array helpers of the stdlib (copyOfRange). */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static <T> T[] copyRange(T[] array, int from, int to) {
        return Arrays.copyOfRange(array, from, to);
    }
}
