/*
 * Registers a LifecycleBlockCoroutine observer whose callback launches block as a child of this
 * scope, then suspends until cancelled.
 */
package fever

import androidx.lifecycle.Lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

internal suspend fun repeatOnLifecycle(
    lifecycle: Lifecycle,
    state: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit
) = coroutineScope {
    val observer = LifecycleBlockCoroutine(lifecycle, state) { this@coroutineScope.launch { block() } }
    try {
        withContext(Dispatchers.Main.immediate) {
            lifecycle.addObserver(observer)
        }
        // This never resumes; only cancellation ends the wait and leads into finally.
        suspendCancellableCoroutine<Unit> { }
    } finally {
        // NonCancellable lets the observer be removed on the main thread even though the coroutine
        // is already cancelled.
        withContext(NonCancellable + Dispatchers.Main.immediate) {
            lifecycle.removeObserver(observer)
        }
    }
}
