/*
 * Builds an enum's constants as ints numbered from 1: values(3) gives {1, 2, 3}, and a count of 0
 * gives an empty array.
 */
package fever;

/** The values() of an enum kept as ints: ordinal i stands as i + 1 (Lottie's text justification). */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
