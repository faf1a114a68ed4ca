package fever;

/** Statics that the code calls on p34. */
public final class p34 {
    private p34() {
    }

    /** androidx.core's WindowInsetsCompat.Type.indexOf: the slot of a single type bit from 1 to 256. */
    public static int B(int type) {
        if (type < 1 || type > 256 || Integer.bitCount(type) != 1) {
            throw new IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=" + type);
        }
        return Integer.numberOfTrailingZeros(type);
    }
}
