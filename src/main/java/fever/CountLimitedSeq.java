/*
 * Limits a lazy sequence by count without copying it. iterator either skips elements up front or
 * wraps the source to stop early, and take and drop fold new limits into one layer where they can.
 */
package fever;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.sequences.Sequence;

/**
 * Stand-in for the stdlib's internal TakeSequence (kind 1: the first count elements) and
 * DropSequence (kind 0: all but the first count elements).
 */
public final class CountLimitedSeq implements SliceableSeq {
    private final Sequence source;
    private final int count;
    private final int kind;

    public CountLimitedSeq(Sequence source, int count, int kind) {
        this.source = source;
        this.count = count;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        Iterator iterator = source.iterator();
        if (kind == 0) {
            // Skipping happens on each iterator call; a source shorter than count yields nothing.
            for (int i = 0; i < count && iterator.hasNext(); i++) {
                iterator.next();
            }
            return iterator;
        }
        return new Iterator() {
            private int left = count;

            @Override
            public boolean hasNext() {
                return left > 0 && iterator.hasNext();
            }

            @Override
            public Object next() {
                // A spent limit throws even when the source has more.
                if (left == 0) {
                    throw new NoSuchElementException();
                }
                left--;
                return iterator.next();
            }
        };
    }

    @Override
    public Sequence take(int n) {
        if (kind == 0) {
            // Drop 2 then take 3 yields source elements 3 to 5.
            return new CountLimitedSeq(this, n, 1);
        }
        // A take no smaller than the current limit changes nothing; a tighter one replaces it over
        // the same source.
        return n >= count ? this : new CountLimitedSeq(source, n, 1);
    }

    @Override
    public Sequence drop(int n) {
        if (kind == 0) {
            // Drops add up: drop 2 then drop 3 skips 5 elements.
            return new CountLimitedSeq(source, count + n, 0);
        }
        // Take 5 then drop 2 yields source elements 3 to 5; dropping all of them gives the empty
        // sequence.
        return n >= count ? EmptySeq.INSTANCE : new CountLimitedSeq(new CountLimitedSeq(source, n, 0), count - n, 1);
    }
}
