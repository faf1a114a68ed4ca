package fever

import kotlinx.coroutines.flow.Flow

/** The upstream of a distinctUntilChanged flow. */
typealias UpstreamFlow = Flow<Any?>

/** kotlinx's DistinctFlowImpl, which the project holds as DistinctFlow. */
typealias DistinctFlowImpl<T> = DistinctFlow

/** The distinctUntilChanged collector: mode 0 of FilteringFlow. */
typealias DistinctCollector = FilteringFlow
