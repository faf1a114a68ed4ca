/*
 * Opens the delegate's list iterator at the given index and forwards every move and index query to
 * it, casting each element to String. Because remove, set and add all throw, no change can reach
 * the delegate through this iterator.
 */
package fever;

import java.util.ListIterator;

/** List iterator of an UnmodifiableStringList: walks its delegate and refuses every change. */
public final class ViewListIterator implements ListIterator {
    public final ListIterator source;

    public ViewListIterator(UnmodifiableStringList owner, int index) {
        // index must be 0 to size, as in List.listIterator: with index 2, the first next() returns
        // element 2 and previous() returns element 1.
        this.source = owner.delegate.listIterator(index);
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return (String) source.next();
    }

    @Override
    public boolean hasPrevious() {
        return source.hasPrevious();
    }

    @Override
    public Object previous() {
        return (String) source.previous();
    }

    @Override
    public int nextIndex() {
        return source.nextIndex();
    }

    @Override
    public int previousIndex() {
        return source.previousIndex();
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
