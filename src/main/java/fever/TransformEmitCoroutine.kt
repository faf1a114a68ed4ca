/*
 * Wraps one transform call so owner.transform runs with the stored collector and value.
 */
package fever

import kotlinx.coroutines.flow.FlowCollector

class TransformEmitCoroutine(
    private val owner: TransformFlow,
    private val upstream: FlowCollector<Any?>,
    private val value: Any?,
) {
    suspend fun run() {
        owner.transform(upstream, value)
    }
}
