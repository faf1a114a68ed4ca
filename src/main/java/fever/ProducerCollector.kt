package fever

import kotlinx.coroutines.flow.FlowCollector

/** The take() collector, which the project holds as EveryNthFlowCollector. */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun <T> ProducerCollector(counter: ValueCallback<*>, interval: Int, downstream: FlowCollector<T>): EveryNthFlowCollector =
    EveryNthFlowCollector(counter, interval, downstream as FlowCollector<Any?>)
