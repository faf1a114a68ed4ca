package fever

/** Stand-in for a datastore internal (no counterpart served under this name): a stored value and its version. */
class StoredSnapshot(@JvmField val value: Any?, @JvmField val version: Int)
