package fever

import kotlinx.coroutines.flow.Flow

/** The upstream flow of an operator. */
typealias Upstream = Flow<Any?>
