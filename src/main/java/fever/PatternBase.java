/*
 * Tokens are linked backwards through previous, so a chain is walked from its last token; each
 * subclass writes its own bits from the text.
 */
package fever;

/** A token of the Aztec encoder's chain: each links to the one before and writes its own bits. */
public abstract class PatternBase {
    public final PatternBase previous;

    public PatternBase(PatternBase previous) {
        this.previous = previous;
    }

    public abstract void writeBits(BitWriter writer, byte[] text);
}
