package fever

/** Stand-in for androidx.datastore's Preferences (not served here): a read-only snapshot of values by key. */
class PreferenceSnapshot(private val values: Map<PreferenceKeys.Key, Any?>) {
    operator fun get(key: PreferenceKeys.Key): Any? = values[key]
}
