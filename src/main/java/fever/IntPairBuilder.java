/*
 * Collects two int fields and a bitmask of which ones are set, copying them from IntPairMessage
 * instances.
 */
package fever;

/** Builder of an IntPairMessage: takes the fields that a message has set. */
public final class IntPairBuilder extends LiteBuilder {
    public final int kind;
    public int primaryValue;
    public int secondaryValue;
    /**
     * Bit 1 marks primaryValue as set and bit 2 marks secondaryValue as set.
     */
    public int presenceBits;

    public IntPairBuilder(int kind) {
        this.kind = kind;
    }

    /**
     * Fields the other message lacks keep the builder's values. For example, other.presenceBits of
     * 2 overwrites only secondaryValue and adds bit 2.
     */
    public IntPairBuilder mergeFrom(IntPairMessage other) {
        if ((other.presenceBits & 1) == 1) {
            primaryValue = other.primaryValue;
            presenceBits |= 1;
        }
        if ((other.presenceBits & 2) == 2) {
            secondaryValue = other.secondaryValue;
            presenceBits |= 2;
        }
        return this;
    }
}
