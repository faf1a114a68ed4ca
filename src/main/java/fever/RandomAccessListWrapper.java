/*
 * Adds only the RandomAccess marker, so code that checks for it can use index loops; all the
 * behaviour comes from NestedListWrapper.
 */
package fever;

import java.util.List;
import java.util.RandomAccess;

/** A NestedListWrapper over a random-access list, marked RandomAccess as well. */
public final class RandomAccessListWrapper extends NestedListWrapper implements RandomAccess {
    public RandomAccessListWrapper(AbstractMultimap owner, Object key, List list, WrappedCollection ancestor) {
        super(owner, key, list, ancestor);
    }
}
