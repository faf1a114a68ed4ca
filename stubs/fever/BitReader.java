package fever;

/** Stand-in for ExoPlayer's ParsableBitArray (no counterpart served under this name): reads big-endian bit fields from a byte array. */
public final class BitReader {
    public final byte[] data;
    private int bitPosition;

    public BitReader(byte[] data) {
        this.data = data;
    }

    public int bitsLeft() {
        return data.length * 8 - bitPosition;
    }

    public boolean readBit() {
        return readBits(1) == 1;
    }

    /** The next numBits bits (up to 32), most significant first. */
    public int readBits(int numBits) {
        int value = 0;
        for (int i = 0; i < numBits; i++, bitPosition++) {
            value = (value << 1) | ((data[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1);
        }
        return value;
    }

    public void skipBits(int numBits) {
        // ExoPlayer's skipBits checks the new position stays in range; this stub does not.
        bitPosition += numBits;
    }
}
