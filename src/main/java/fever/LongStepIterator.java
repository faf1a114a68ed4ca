/*
 * Walks from first toward last by step, and stops after yielding a value equal to last.
 */
package fever;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Yields longs from first to last by step (the stdlib's LongProgressionIterator). */
public final class LongStepIterator implements Iterator<Long>, ProgressionIterable {
    private final long last;
    private final long step;
    private boolean hasNext;
    private long next;

    public LongStepIterator(long first, long last, long step) {
        this.last = last;
        this.step = step;
        // An empty range, such as 3 to 1 with step 1, starts with hasNext false.
        this.hasNext = step > 0 ? first <= last : first >= last;
        this.next = hasNext ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Long next() {
        long value = next;
        // Reaching last ends the iteration: 1 to 7 by 3 yields 1, 4, 7, and a further call throws.
        if (value == last) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }
}
