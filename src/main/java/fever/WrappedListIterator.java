/*
 * Adds ListIterator's backward moves, index queries, set and add on top of WrappedIterator. Each
 * one goes through listIterator(), which validates first, so the same swap check guards them all.
 */
package fever;

import java.util.List;
import java.util.ListIterator;

/** List iterator of a NestedListWrapper; add keeps the multimap's size and puts an emptied key back. */
public final class WrappedListIterator extends WrappedIterator implements ListIterator {
    public WrappedListIterator(NestedListWrapper list) {
        super(list);
    }

    public WrappedListIterator(NestedListWrapper list, int index) {
        // index must be 0 to size, as in List.listIterator.
        super(list, ((List) list.delegate).listIterator(index));
    }

    private ListIterator listIterator() {
        validateIterator();
        return (ListIterator) delegateIterator;
    }

    @Override
    public boolean hasPrevious() {
        return listIterator().hasPrevious();
    }

    @Override
    public Object previous() {
        return listIterator().previous();
    }

    @Override
    public int nextIndex() {
        return listIterator().nextIndex();
    }

    @Override
    public int previousIndex() {
        return listIterator().previousIndex();
    }

    @Override
    public void set(Object value) {
        // set only replaces an element, so no count changes.
        listIterator().set(value);
    }

    @Override
    public void add(Object value) {
        // Emptiness is read before the add, because afterwards the list is never empty. Only the
        // add into an empty list calls addToMap.
        boolean wasEmpty = collection.isEmpty();
        listIterator().add(value);
        collection.owner.totalSize++;
        if (wasEmpty) {
            collection.addToMap();
        }
    }
}
