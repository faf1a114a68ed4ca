/*
 * A fixed bit sequence in a pattern chain: writeBits passes value and bitCount to the writer and
 * ignores the byte array.
 */
package fever;

public final class BitPattern extends PatternBase {
    public final short value;
    public final short bitCount;

    public BitPattern(PatternBase previous, int Value, int bitCount) {
        super(previous);
        // Both arguments are narrowed to short, so only their low 16 bits are kept.
        this.value = (short)Value;
        this.bitCount = (short)bitCount;
    }

    @Override
    public final void writeBits(BitWriter writer, byte[] array) {
        writer.write(this.value, this.bitCount);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append('<');
        short bitCount = this.bitCount;
        // A 1 set just above bit bitCount keeps leading zeros through toBinaryString and is then
        // dropped; e.g. value 5, bitCount 4: 16|5 is 10101, printed as <0101>.
        stringBuilder.append(Integer.toBinaryString(1 << bitCount | ((1 << bitCount) - 1 & this.value | 1 << bitCount)).substring(1));
        stringBuilder.append('>');
        return stringBuilder.toString();
    }

}
