package fever

import kotlinx.coroutines.flow.MutableStateFlow

/** Stand-in for datastore's PreferenceDataStore (no counterpart served under this name): the current preferences as a flow, replaced by write. */
class PreferencesStore(@JvmField val store: StoreData) {
    suspend fun write(preferences: PrefsSource) {
        store.data.value = preferences
    }
}

/** Stand-in for the datastore that PreferencesStore wraps: its data flow. */
class StoreData(initial: PrefsSource) {
    val data = MutableStateFlow(initial)
}
