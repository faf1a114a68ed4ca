/*
 * Passes the given collector to owner.collectTo and suspends until it returns.
 */
package fever

import kotlinx.coroutines.flow.FlowCollector

class FlowCollectForwarder(private val owner: FlowRelay) {

    suspend fun run(flow: FlowCollector<Any?>) {
        owner.collectTo(flow)
    }
}
