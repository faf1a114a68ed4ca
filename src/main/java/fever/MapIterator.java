/*
 * Fail-fast iterator over a HashMapBase's dense index range 0..size-1. It yields keys, entry views
 * or values, depending on the kind field of the MapIteratorKind subclass. modCount is snapshotted
 * at creation, and next or remove throws ConcurrentModificationException once the map's count has
 * moved away from it. nextIndex is -1 when the iterator is exhausted. lastReturnedIndex lets
 * remove run at most once per call to next.
 */
package fever;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class MapIterator implements Iterator {
    public final HashMapBase map;
    public int expectedModCount;
    public int lastReturnedIndex;
    public int nextIndex;

    public MapIterator(HashMapBase map) {
        this.map = map;
        this.expectedModCount = map.modCount;
        this.nextIndex = map.isEmpty() ? -1 : 0;
        this.lastReturnedIndex = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.nextIndex >= 0;
    }

    @Override
    public final Object next() {
        HashMapBase map = this.map;
        if (map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.nextIndex;
        this.lastReturnedIndex = i;
        // This cast requires every concrete subclass to be a MapIteratorKind; any other subclass
        // fails here with ClassCastException.
        MapIteratorKind h = (MapIteratorKind) this;
        int i2 = h.kind;
        HashMapBase map2 = h.owner;
        // Kind 0 yields the key at i, kind 1 yields a MapEntryView over index i, and any other
        // kind yields the value at i.
        Object obj = (i2 == 0 ? map2.keyArray()[i] : (i2 == 1 ? new MapEntryView(map2, i) : map2.valueArray()[i]));
        int i3 = this.nextIndex + 1;
        // The index becomes -1 at the end. With size 3, returning index 2 makes the next index 3,
        // which is at least 3, so hasNext turns false.
        if (i3 >= map.size) {
            i3 = -1;
        }
        this.nextIndex = i3;
        return obj;
    }

    @Override
    public final void remove() {
        HashMapBase map = this.map;
        if (map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        boolean z = this.lastReturnedIndex >= 0;
        CoroutineUtils.checkState(z, "no calls to next() since the last call to remove()");
        // The map's own removal advances its modification count by this step.
        this.expectedModCount += 32;
        int i2 = this.lastReturnedIndex;
        map.remove(map.keyArray()[i2]);
        // nextIndex steps back one to match the removal of the entry at lastReturnedIndex. For
        // example, after next returned index 1 (nextIndex 2), remove leaves nextIndex at 1.
        this.nextIndex--;
        // Clearing this makes a second remove with no next in between fail the checkState above.
        this.lastReturnedIndex = -1;
    }
}
