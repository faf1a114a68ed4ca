package fever

/** Stand-in for datastore's State (internal there): what a store holds, its data or why it has none. */
sealed class StoreState

/** Stand-in for datastore's Data state: the current value. */
class DataState(@JvmField val value: Any?) : StoreState()

/** Stand-in for datastore's ReadException state: the read failed. */
class ReadErrorState(@JvmField val error: Throwable) : StoreState()

/** Stand-in for datastore's Final state: the store is closed. */
class ClosedState(@JvmField val error: Throwable) : StoreState()

/** Stand-in for datastore's UnInitialized state: nothing read yet. */
object UninitializedState : StoreState()
