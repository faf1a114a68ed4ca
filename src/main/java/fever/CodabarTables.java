/*
 * Pairs each Codabar character in codes with the pattern at the same index in patterns; contains
 * tests whether a character array holds a given character.
 */
package fever;

/**
 * The Codabar symbology: each character's seven elements (bar, space, ... bar), most significant
 * bit first, 1 for a wide element.
 */
public final class CodabarTables {
    public static final char[] codes = "0123456789-$:/.+ABCD".toCharArray();
    public static final int[] patterns = {
        0x03, 0x06, 0x09, 0x60, 0x12, 0x42, 0x21, 0x24, 0x30, 0x48,
        0x0c, 0x18, 0x45, 0x51, 0x54, 0x15, 0x1a, 0x29, 0x0b, 0x0e,
    };

    private CodabarTables() {
    }

    public static boolean contains(char[] chars, char key) {
        // A null array yields false rather than throwing.
        if (chars != null) {
            for (char c : chars) {
                if (c == key) {
                    return true;
                }
            }
        }
        return false;
    }
}
