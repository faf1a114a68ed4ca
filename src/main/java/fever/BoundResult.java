/*
 * An iterable over a SmartSet that callers fill through items; iteration reads the set directly.
 */
package fever;

import java.util.Iterator;

/** The erased upper bounds of a type parameter. */
public final class BoundResult implements Iterable {
    public final SmartSet items = new SmartSet();

    @Override
    public Iterator iterator() {
        return items.iterator();
    }
}
