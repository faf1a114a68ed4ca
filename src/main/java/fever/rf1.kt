package fever

import kotlinx.coroutines.flow.FlowCollector

/** kotlinx's FlowCollector under the short name some files use. */
typealias rf1<T> = FlowCollector<T>
