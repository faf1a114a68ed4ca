/*
 * Static set helpers; the class cannot be instantiated.
 */
package fever;

import java.util.LinkedHashSet;
import java.util.Set;

/** The stdlib's set operators. */
public final class SetUtils {
    private SetUtils() {
    }

    /** A new set of set's elements and element. */
    public static Set plus(Set set, Object element) {
        // LinkedHashSet keeps set's iteration order and puts element last; an element already
        // present leaves both the order and the size unchanged.
        LinkedHashSet result = new LinkedHashSet(set);
        result.add(element);
        return result;
    }
}
