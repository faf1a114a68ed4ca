/*
 * A collector that relays every value straight to another collector and suspends for as long as
 * the downstream emit does.
 */
package fever

import kotlinx.coroutines.flow.FlowCollector

/** Passes each value on to [downstream] unchanged. */
class ForwardingCollector<T>(private val downstream: FlowCollector<T>, private val mode: Int) : FlowCollector<T> {
    override suspend fun emit(value: T) = downstream.emit(value)
}
