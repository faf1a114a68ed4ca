/*
 * Iterates characters from first toward last by step, returning boxed chars and refusing removal.
 * hasNext is settled up front and cleared once last has been returned.
 */
package fever;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CharRangeIterator implements Iterator, ProgressionIterable {
    public final int last;
    public boolean hasNext;
    public int next;
    public final int step;

    public CharRangeIterator(char first, char last, int step) {
        this.step = step;
        this.last = last;
        boolean z = true;
        // The range is empty when the bounds point against the step, e.g. first 'c', last 'a',
        // step 1; next is then parked at last and hasNext stays false.
        if (step > 0 ? Intrinsics.compare(first, last) > 0 : Intrinsics.compare(first, last) < 0) {
            z = false;
        }
        this.hasNext = z;
        this.next = !z ? (int) last : (int) first;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override // java.util.Iterator
    public final Object next() {
        return nextChar();
    }

    public final Object nextChar() {
        int i = this.next;
        // For 'a'..'c' with step 1 this yields a, b, c; returning last clears hasNext, so a
        // further call throws NoSuchElementException.
        if (i != this.last) {
            this.next = this.step + i;
        } else {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
        }
        return (char) i;
    }

    public final void throwReadOnly() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Iterator
    public final void remove() {
        throwReadOnly();
        throw null;
    }
}
