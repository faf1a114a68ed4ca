/*
 * Empty sequence singleton: iteration yields nothing, and take or drop with any count returns this
 * same object, since any slice of nothing is still empty.
 */
package fever;

import java.util.Collections;
import java.util.Iterator;

import kotlin.sequences.Sequence;

/** Stand-in for the stdlib's internal EmptySequence. */
public final class EmptySeq implements SliceableSeq {
    public static final EmptySeq INSTANCE = new EmptySeq();

    private EmptySeq() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public Sequence take(int n) {
        return this;
    }

    @Override
    public Sequence drop(int n) {
        return this;
    }
}
