/*
 * Runs a suspending block against a SafeCollector that wraps the upstream. If the block finishes
 * without throwing and the upstream is itself a ScopedFlow, that flow is collected next. emit
 * forwards straight to the upstream.
 */
package fever

import kotlinx.coroutines.flow.FlowCollector

import kotlin.coroutines.coroutineContext

class ScopedFlow<T>(
    @JvmField val upstream: FlowCollector<T>,
    @JvmField val block: suspend FlowCollector<T>.() -> Unit
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        return upstream.emit(value)
    }

    suspend fun collect() {
        val safe = SafeCollector(upstream, coroutineContext)
        var cause: Throwable? = null
        try {
            block(safe)
        } catch (e: Throwable) {
            // Recorded so that finally skips the nested collection, then rethrown.
            cause = e
            throw e
        } finally {
            safe.releaseIntercepted()
            // A nested scoped upstream runs its own block only after this one finished normally
            if (cause == null) {
                (upstream as? ScopedFlow<*>)?.collect()
            }
        }
    }
}
