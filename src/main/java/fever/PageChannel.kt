package fever

import kotlinx.coroutines.channels.SendChannel

/** The channel that merged flows send their values into. */
typealias PageChannel = SendChannel<Any?>
