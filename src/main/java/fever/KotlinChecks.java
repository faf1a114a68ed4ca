/*
 * Static pass-throughs with no logic of their own. The null check throws with the parameter's
 * name, areEqual treats two nulls as equal and otherwise uses equals, and createScope builds a
 * scope from a context.
 */
package fever;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Intrinsics and CoroutineScope() under the names that the code calls. */
public final class KotlinChecks {
    private KotlinChecks() {
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        // CoroutineScope() adds a Job when the context has none, so cancelling the scope cancels
        // its children.
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
