package fever

import kotlinx.coroutines.flow.Flow

/** kotlinx's Flow under the short name some files use. */
typealias pf1<T> = Flow<T>
