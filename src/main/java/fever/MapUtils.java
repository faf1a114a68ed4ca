package fever;

import java.util.Map;

import kotlin.collections.MapsKt;

/** The stdlib's map functions (MapsKt) under the name that the code calls. */
public final class MapUtils {
    private MapUtils() {
    }

    /** A map of the pairs, later keys winning. */
    public static Map toMap(Iterable pairs) {
        return MapsKt.toMap(pairs);
    }

    /** The value of key, which map must hold. */
    public static Object getValue(Map map, Object key) {
        return MapsKt.getValue(map, key);
    }
}
