/*
 * Lazily maps a Kotlin Sequence: nothing runs until iteration, and each next() pulls one source
 * element and passes it through transform.
 */
package fever;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** Stand-in for the stdlib's internal TransformingSequence: each element through transform. */
public final class MappedSeq implements Sequence {
    private final Sequence source;
    private final Function1 transform;

    public MappedSeq(Sequence source, Function1 transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        // Each call opens a fresh source iterator, so the sequence can be walked again whenever
        // the source allows it.
        Iterator iterator = source.iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public Object next() {
                // transform runs again on every visit and its results are not cached; the wrapper
                // defines no remove, so Iterator's default remove throws
                // UnsupportedOperationException.
                return transform.invoke(iterator.next());
            }
        };
    }
}
