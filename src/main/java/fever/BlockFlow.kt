/*
 * Produces a Flow that runs block against a SafeCollector wrapping the downstream collector, then
 * forwards upstream values.
 */
package fever

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kotlin.coroutines.coroutineContext

class BlockFlow(
    val block: suspend FlowCollector<Any?>.() -> Unit,
    val upstream: Flow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            safeCollector.block()
        } finally {
            safeCollector.releaseIntercepted()
        }
        // Reached only if block completes normally; if it throws, the exception propagates after
        // release and upstream is never collected.
        upstream.collect(collector)
    }
}
