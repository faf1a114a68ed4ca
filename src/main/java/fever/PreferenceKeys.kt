/*
 * Holds the session id key as a data class, so two keys with the same name compare equal.
 */
package fever

/** The keys of the sessions datastore (its Preferences.Key; datastore is not served here). */
object PreferenceKeys {
    data class Key(val name: String)

    /** The session id. */
    @JvmField
    val valueKey = Key("session_id")
}
