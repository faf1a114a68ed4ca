/*
 * Pieces are computed lazily. hasNext stores the next piece in pending, and next hands it out and
 * empties the slot. offset marks where the next piece starts and becomes -1 once the text is used
 * up, while limit counts down with each piece.
 */
package fever;

import java.util.NoSuchElementException;

/**
 * Walks a text piece by piece: each piece runs up to the strategy's next separator, trimmed by the
 * splitter's trimmer; once limit pieces are reached, the last one holds the rest of the text.
 */
public final class SplitIteratorImpl extends SplitIterator {
    public final SplitStrategy strategy;
    public final CharSequence sequence;
    public final Trimmer trimmer;
    public int limit;
    public int offset;
    public String pending;

    public SplitIteratorImpl(SplitStrategy strategy, Splitter splitter, CharSequence sequence) {
        this.strategy = strategy;
        this.sequence = sequence;
        this.trimmer = splitter.trimmer;
        this.limit = splitter.limit;
    }

    /**
     * Text ending in a separator yields a final empty piece; with a comma strategy, "a,b," gives
     * "a", "b" and "". Empty text gives one empty piece.
     */
    private String computeNext() {
        if (offset == -1) {
            return null;
        }
        int start = offset;
        int search = offset;
        int end;
        while (true) {
            int separator = strategy.separatorStart(sequence, search);
            if (separator == -1) {
                end = sequence.length();
                offset = -1;
                break;
            }
            end = separator;
            offset = strategy.separatorEnd(sequence, separator);
            if (offset != start) {
                break;
            }
            // an empty separator at the piece's start: look again one character on, keeping the start
            search = offset + 1;
            // Past the end of the text nothing is left, so iteration stops without producing
            // another piece.
            if (search > sequence.length()) {
                offset = -1;
                return null;
            }
        }
        while (start < end && trimmer.matches(sequence.charAt(start))) {
            start++;
        }
        while (end > start && trimmer.matches(sequence.charAt(end - 1))) {
            end--;
        }
        // With limit 2 on "a,b,c", the first piece is "a" and limit drops to 1, so the second
        // piece runs to the end as "b,c". A limit below 1 never reaches 1, so it never caps the
        // split.
        if (limit == 1) {
            end = sequence.length();
            offset = -1;
            while (end > start && trimmer.matches(sequence.charAt(end - 1))) {
                end--;
            }
        } else {
            limit--;
        }
        return sequence.subSequence(start, end).toString();
    }

    @Override
    public boolean hasNext() {
        if (pending == null) {
            pending = computeNext();
        }
        return pending != null;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        String piece = pending;
        pending = null;
        return piece;
    }
}
