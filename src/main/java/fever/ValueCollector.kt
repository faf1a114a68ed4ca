package fever

import kotlinx.coroutines.flow.FlowCollector

/** kotlinx's FlowCollector under the name some files use. */
typealias ValueCollector<T> = FlowCollector<T>
