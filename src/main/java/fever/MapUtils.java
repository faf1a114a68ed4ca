package fever;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** The stdlib's map builders (kotlin.collections.MapsKt) under the name the code calls them by. */
public final class MapUtils {
    private MapUtils() {
    }

    public static Map mapOf(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
