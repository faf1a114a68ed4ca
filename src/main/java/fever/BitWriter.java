/*
 * Collects bits for an encoding into a growing ZXing BitArray.
 */
package fever;

import com.google.zxing.common.BitArray;

/** The bit sink that Aztec encoding tokens write into. */
public final class BitWriter {
    public final BitArray bits = new BitArray();

    /** Appends the low bitCount bits of value, most significant first. */
    public void write(int value, int bitCount) {
        // value should fit in bitCount bits; ZXing rejects a count above 32.
        bits.appendBits(value, bitCount);
    }
}
