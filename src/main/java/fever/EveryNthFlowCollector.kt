package fever

import kotlinx.coroutines.flow.FlowCollector

class EveryNthFlowCollector(
    val counter: ValueCallback<*>,
    val interval: Int,
    val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Increments before comparing: from a count of 0 with interval 3, the third and later
        // values use emitTo.
        val current = ++counter.count
        // Once the limit is reached the value goes through the aborting emit.
        if (current >= interval) {
            ListUtils.emitTo(downstream, value)
        } else {
            downstream.emit(value)
        }
    }
}
