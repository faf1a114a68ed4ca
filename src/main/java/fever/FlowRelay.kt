/*
 * A one-method contract for operators that push their upstream's values into a collector the
 * caller supplies.
 */
package fever

import kotlinx.coroutines.flow.FlowCollector

/** A flow operator that collects its upstream into a given collector. */
interface FlowRelay {
    suspend fun collectTo(collector: FlowCollector<Any?>)
}
