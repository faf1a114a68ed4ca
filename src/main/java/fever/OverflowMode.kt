package fever

import kotlinx.coroutines.channels.BufferOverflow

/** What a shared flow does when its buffer is full. */
typealias OverflowMode = BufferOverflow
