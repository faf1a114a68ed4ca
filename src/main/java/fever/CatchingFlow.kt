/*
 * Implements the catch operator: upstream values go straight to the collector, and an upstream
 * failure is handed to the handler, which may emit more values to that same collector.
 */
package fever

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the upstream and passes a caught exception to the handler.
 */
class CatchingFlow(
    @JvmField val upstream: Flow<Any?>,
    @JvmField val handler: suspend FlowCollector<Any?>.(Throwable) -> Unit,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val throwable = FlowCatch.catchImpl(upstream, collector)
        // The handler runs only when FlowCatch.catchImpl returns a throwable. Otherwise collection
        // simply ends.
        if (throwable != null) {
            handler(collector, throwable)
        }
    }
}
