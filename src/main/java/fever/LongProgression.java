/*
 * Passes its first and last bounds unchanged to LongProgressionBase.
 */
package fever;

/** The long progression (LongProgressionBase) under the other name the code extends. */
public abstract class LongProgression extends LongProgressionBase {
    public LongProgression(long first, long last) {
        super(first, last);
    }
}
