/*
 * Iterates over the single element of a SingleValueCollection, yielding it at most once. The
 * owner's modification count is recorded at construction. next and remove compare that count with
 * the owner's current one and throw ConcurrentModificationException if the collection changed
 * since.
 */
package fever;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ModCountIterator implements Iterator {
    /**
     * Becomes true on the first next call, which makes hasNext false from then on.
     */
    public boolean consumed;
    public final SingleValueCollection owner;
    public final int expectedModCount;

    public ModCountIterator(SingleValueCollection owner) {
        this.owner = owner;
        this.expectedModCount = SingleValueCollection.snapshotModCount(owner);
    }

    public final void checkForComodification() {
        if (SingleValueCollection.currentModCount(this.owner) != this.expectedModCount) {
            // For example, a snapshot of 2 and a reported count of 3 give "ModCount: 3; expected:
            // 2".
            int reportedModCount = SingleValueCollection.modCountForReport(this.owner);
            int expected = this.expectedModCount;
            StringBuilder sb = new StringBuilder();
            sb.append("ModCount: ");
            sb.append(reportedModCount);
            sb.append("; expected: ");
            sb.append(expected);
            throw new ConcurrentModificationException(sb.toString());
        }
    }

    public final Object nextValue() {
        if (!this.consumed) {
            // consumed is set before the check, so an iterator that throws on a modification still
            // reports no next element afterwards.
            this.consumed = true;
            checkForComodification();
            return this.owner.element;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        return nextValue();
    }

    @Override
    public final void remove() {
        checkForComodification();
        // Removing clears the whole owner, since it holds only one element.
        this.owner.clear();
    }
}
