/*
 * Remembers the collection's delegate when built. Before each hasNext or next, it lets the
 * collection refreshIfEmpty and then compares the two. remove changes the owner's totalSize only
 * after the delegate has removed the element, then calls removeIfEmpty.
 */
package fever;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

/** Iterator of a WrappedCollection: fails once the view's collection was swapped; remove keeps the multimap's size. */
public class WrappedIterator implements Iterator {
    public final WrappedCollection collection;
    public final Iterator delegateIterator;
    public final Collection originalDelegate;

    public WrappedIterator(WrappedCollection collection) {
        // A List delegate gets a listIterator, so that WrappedListIterator can cast
        // delegateIterator to ListIterator.
        this(collection, collection.delegate instanceof List
                ? ((List) collection.delegate).listIterator()
                : collection.delegate.iterator());
    }

    public WrappedIterator(WrappedCollection collection, Iterator delegateIterator) {
        this.collection = collection;
        this.originalDelegate = collection.delegate;
        this.delegateIterator = delegateIterator;
    }

    public final void validateIterator() {
        collection.refreshIfEmpty();
        // This compares identity, not equality, so a new but equal collection still fails.
        if (collection.delegate != originalDelegate) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public boolean hasNext() {
        validateIterator();
        return delegateIterator.hasNext();
    }

    @Override
    public Object next() {
        validateIterator();
        return delegateIterator.next();
    }

    @Override
    public void remove() {
        // The delegate removes first, so if it throws, totalSize stays unchanged.
        delegateIterator.remove();
        collection.owner.totalSize--;
        collection.removeIfEmpty();
    }
}
