/*
 * Wraps a ByteStringList and reads strings, byte sequences and size from the delegate on every
 * call, so later changes to the delegate show through. Iteration goes through ViewIterator and
 * ViewListIterator, both bound to this view.
 */
package fever;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

// Read-only view over another list; adding throws.
public final class UnmodifiableStringList extends AbstractList implements RandomAccess, ByteStringList {
    public final ByteStringList delegate;

    public UnmodifiableStringList(ByteStringList byteStringList) {
        this.delegate = byteStringList;
    }

    @Override
    public final void addLiteral(ByteSequence literal) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object get(int i) {
        // Each element the delegate returns here must be a String, or the cast throws
        // ClassCastException.
        return (String) this.delegate.get(i);
    }

    @Override
    public final ByteSequence getByteString(int i) {
        return this.delegate.getByteString(i);
    }

    @Override
    public final List getUnderlyingElements() {
        return this.delegate.getUnderlyingElements();
    }

    @Override
    public final UnmodifiableStringList getUnmodifiableView() {
        // This is already the read-only view, so it returns itself instead of wrapping again.
        return this;
    }

    @Override
    public final Iterator iterator() {
        return new ViewIterator(this);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new ViewListIterator(this, i);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }
}
