/*
 * Walks a list in both directions with a cursor index, like a ListIterator, but refuses every
 * change: remove, set and add always throw UnsupportedOperationException. The cursor sits between
 * elements. next reads at position and then moves up. previous moves down and then reads. So
 * nextIndex is position and previousIndex is one less.
 */
package fever;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/** List iterator over a read-only list: every change throws. */
public class ReadOnlyIterator implements ListIterator {
    public final List list;
    public int position;

    public ReadOnlyIterator(List list, int position) {
        this.list = list;
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        return position < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Post-increment: with position 2 this returns element 2 and leaves the cursor at 3.
        return list.get(position++);
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Pre-decrement: with position 3 this returns element 2 and leaves the cursor at 2.
        return list.get(--position);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        return position - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object o) {
        throw new UnsupportedOperationException();
    }
}
