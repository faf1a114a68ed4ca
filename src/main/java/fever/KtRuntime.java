/*
 * Static pass-throughs to Kotlin null checks, areEqual and the map sizing helper, with no logic of
 * their own.
 */
package fever;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/** Intrinsics and the map sizing of kotlin.collections under the names that the code calls. */
public final class KtRuntime {
    private KtRuntime() {
    }

    public static void requireParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int capacityFor(int expectedSize) {
        // Sizes a HashMap so that expectedSize entries fit without a rehash at load factor 0.75.
        // For example, 2 gives 3, 3 gives 5 and 12 gives 17.
        return MapsKt.mapCapacity(expectedSize);
    }
}
