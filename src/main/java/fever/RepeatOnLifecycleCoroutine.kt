package fever

import androidx.lifecycle.Lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun repeatOnLifecycle(
    lifecycle: Lifecycle,
    state: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit
) = coroutineScope {
    // addObserver must run on the main thread; immediate skips a re-dispatch when already there.
    withContext(Dispatchers.Main.immediate) {
        // Each block is a child of this scope, so cancelling the caller cancels it.
        lifecycle.addObserver(LifecycleBlockCoroutine(lifecycle, state) { this@coroutineScope.launch { block() } })
    }
}
