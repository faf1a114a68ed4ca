/*
 * Maps a single inset type bit to its slot index.
 */
package fever;

/** The inset type masks' slots. */
public final class InsetTypes {
    private InsetTypes() {
    }

    /** androidx.core's WindowInsetsCompat.Type.indexOf: the slot of a single type bit from 1 to 256. */
    public static int indexOf(int type) {
        // Rejects zero, negative values, values above 256, and any value with more than one bit
        // set, such as 3.
        if (type < 1 || type > 256 || Integer.bitCount(type) != 1) {
            throw new IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=" + type);
        }
        // The slot is the position of the bit: 8 gives 3 and 256 gives 8.
        return Integer.numberOfTrailingZeros(type);
    }
}
