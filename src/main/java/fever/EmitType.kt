package fever

import kotlinx.coroutines.flow.SharingCommand

/** The commands of a sharing policy (START, STOP, STOP_AND_RESET_REPLAY_CACHE). */
typealias EmitType = SharingCommand
