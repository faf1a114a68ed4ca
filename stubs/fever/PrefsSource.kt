package fever

/** Stand-in for datastore's Preferences (no counterpart served under this name): a map of preference keys to values. */
abstract class PrefsSource {
    abstract val preferencesMap: MutableMap<Any?, Any?>

    /** A frozen copy. */
    fun toPreferences(): PrefsSource = PreferencesMap(preferencesMap.toMutableMap(), true)

    /** The value stored under key, or null. */
    operator fun get(key: Any?): Any? = preferencesMap[key]
}
