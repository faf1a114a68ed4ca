/*
 * Static wrappers that forward null checks and equality to the Kotlin runtime's Intrinsics so Java
 * code can call them by these names. checkParam and checkParameter do the same check, and areEqual
 * treats two nulls as equal.
 */
package fever;

import kotlin.jvm.internal.Intrinsics;

/** Intrinsics under the names that the code calls. */
public final class NullSafety {
    private NullSafety() {
    }

    public static void checkParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
