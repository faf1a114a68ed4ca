/*
 * Returns an immutable one-element set through Collections.singleton, for callers expecting a raw
 * Set.
 */
package fever;

import java.util.Collections;
import java.util.Set;

/** The stdlib's setOf(element). */
public final class CollectionFactory {
    private CollectionFactory() {
    }

    public static Set singletonSet(Object element) {
        return Collections.singleton(element);
    }
}
