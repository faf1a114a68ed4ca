/*
 * Static bridge from Java to the Kotlin stdlib's sequence helpers; asSequence hands the iterator
 * straight to SequencesKt.
 */
package fever;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Sequence builders that the code calls on SequenceBuilders (Kotlin's, handed on). */
public final class SequenceBuilders {
    private SequenceBuilders() {
    }

    /** A sequence over the iterator's elements; it can be walked once. */
    public static Sequence asSequence(Iterator iterator) {
        // The returned sequence throws IllegalStateException when it is iterated a second time.
        return SequencesKt.asSequence(iterator);
    }
}
