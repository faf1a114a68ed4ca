/*
 * Gives Java callers a static forwarder to the coroutines library's newCoroutineContext. That
 * function merges a scope's context with an extra one, where elements of the extra context replace
 * same-keyed ones of the scope.
 */
package fever;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;

/** Statics that the code calls on Extensions. */
public final class Extensions {
    private Extensions() {
    }

    /** scope.newCoroutineContext(context): the scope's context plus [context], with a debug id. */
    public static CoroutineContext newCoroutineContext(CoroutineScope scope, CoroutineContext context) {
        return CoroutineContextKt.newCoroutineContext(scope, context);
    }
}
