package fever

/** kotlinx's FlowCollector of any values, under the bare name that FlowOperator uses. */
typealias FlowCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
