/*
 * Iterates over an array lazily, wrapping each element with its index. Every iterator starts at 0
 * and reads the array live.
 */
package fever;

import java.util.Iterator;

/** The elements of an array each with its index (the stdlib's IndexingIterable). */
public final class IndexedIterable implements Iterable<IndexedItem> {
    private final Object[] items;

    public IndexedIterable(Object[] items) {
        this.items = items;
    }

    @Override
    public Iterator<IndexedItem> iterator() {
        return new Iterator<IndexedItem>() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < items.length;
            }

            @Override
            public IndexedItem next() {
                // Past the end this throws NoSuchElementException rather than an array index
                // error, as Iterator requires.
                if (index >= items.length) {
                    throw new java.util.NoSuchElementException();
                }
                IndexedItem item = new IndexedItem(index, items[index]);
                // The index advances only after the item is built, so the first item gets index 0.
                index++;
                return item;
            }
        };
    }
}
