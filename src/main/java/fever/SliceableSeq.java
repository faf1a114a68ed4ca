/*
 * A Sequence that builds its own slices, keeping the first n elements through take or skipping
 * them through drop.
 */
package fever;

import kotlin.sequences.Sequence;

/** Stand-in for the stdlib's internal DropTakeSequence: a sequence that takes and drops itself. */
public interface SliceableSeq extends Sequence {
    Sequence take(int n);

    Sequence drop(int n);
}
