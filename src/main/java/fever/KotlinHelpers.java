/*
 * Static pass-throughs to Kotlin intrinsics, lazy and Helpers.checkArguments, with no logic of
 * their own.
 */
package fever;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/** Intrinsics and lazy() under the names that the code calls. */
public final class KotlinHelpers {
    private KotlinHelpers() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Throws NullPointerException naming the expression when a value that Kotlin code took as
     * non-null is null.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        // The default lazy runs initializer at most once, under a lock, and caches its result for
        // every later read.
        return LazyKt.lazy(initializer);
    }

    public static void checkArguments(CallableInterface caller, Object[] args) {
        Helpers.checkArguments(caller, args);
    }
}
