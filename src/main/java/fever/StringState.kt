package fever

/** The session data kept in the sessions datastore: the current session id, if any. */
data class StringState(val sessionId: String?)
