package fever

import kotlinx.coroutines.flow.MutableSharedFlow

/** The shared flow that shareIn/stateIn fill. */
typealias Holder2 = MutableSharedFlow<Any?>
