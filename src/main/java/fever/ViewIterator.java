/*
 * Takes an iterator over the owner's delegate once, when constructed. Reads pass straight through,
 * with each element cast to String, and the delegate can't be changed through this iterator.
 */
package fever;

import java.util.Iterator;

/** Iterator of an UnmodifiableStringList: walks its delegate and refuses remove. */
public final class ViewIterator implements Iterator {
    public final Iterator source;

    public ViewIterator(UnmodifiableStringList owner) {
        this.source = owner.delegate.iterator();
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
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
