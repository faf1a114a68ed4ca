/*
 * Collects the upstream through a ProducerCollector holding a fresh ValueCallback and a buffer
 * size of 1; an AbortFlowException owned by this downstream ends collection quietly.
 */
package fever

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BufferedFlow<T>(private val upstream: Upstream) : Flow<T> {
    private val bufferSize = 1

    override suspend fun collect(downstream: FlowCollector<T>) {
        val channel = ValueCallback<T>()

        try {
            upstream.collect(ProducerCollector<T>(channel, bufferSize, downstream))
            return
        } catch (e: AbortFlowException) {
            // An abort raised for this downstream ends collection normally
            if (e.owner == downstream) return
            // Aborts owned by any other collector propagate to the caller.
            throw e
        }
    }
}
