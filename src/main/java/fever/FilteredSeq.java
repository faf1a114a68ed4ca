/*
 * Filters a sequence lazily. Each iterator pulls source elements only when hasNext asks and keeps
 * the first whose predicate result equals sendWhen. next hands that element out, so passing false
 * keeps the elements the predicate rejects.
 */
package fever;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * Stand-in for the stdlib's internal FilteringSequence: the elements for which predicate gives
 * sendWhen.
 */
public final class FilteredSeq implements Sequence {
    private final Sequence source;
    private final boolean sendWhen;
    private final Function1 predicate;

    public FilteredSeq(Sequence source, boolean sendWhen, Function1 predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        Iterator iterator = source.iterator();
        return new Iterator() {
            // ready tells whether nextItem already holds an accepted element, so repeated hasNext
            // calls consume no more of the source.
            private boolean ready;
            private Object nextItem;

            @Override
            public boolean hasNext() {
                while (!ready && iterator.hasNext()) {
                    Object item = iterator.next();
                    // The predicate must return a Boolean; a null result fails on unboxing.
                    if ((Boolean) predicate.invoke(item) == sendWhen) {
                        nextItem = item;
                        ready = true;
                    }
                }
                return ready;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                ready = false;
                Object item = nextItem;
                // Clears the slot so the iterator keeps no reference to an element it has already
                // handed out.
                nextItem = null;
                return item;
            }
        };
    }
}
