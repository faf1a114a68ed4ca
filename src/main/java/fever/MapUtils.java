/*
 * Static forwards to Kotlin's map builders so Java code can reach them without the MapsKt name;
 * the class holds no state and cannot be instantiated.
 */
package fever;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** The stdlib's map builders (kotlin.collections.MapsKt) under the name the code calls them by. */
public final class MapUtils {
    private MapUtils() {
    }

    /**
     * Pairs with the same key keep the later value, and the map keeps the order in which keys
     * first appear.
     */
    public static Map mapOf(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** A map of the pairs, later keys winning. */
    public static Map toMap(Iterable pairs) {
        return MapsKt.toMap(pairs);
    }

    /** The value of key, which map must hold. */
    public static Object getValue(Map map, Object key) {
        // Throws NoSuchElementException when key is absent, where Map.get would return null.
        return MapsKt.getValue(map, key);
    }
}
