/*
 * Reads the store's current data once and writes it back as preferences.
 */
package fever

import kotlinx.coroutines.flow.first

suspend fun savePreferences(dataStore: PreferencesStore) {
    dataStore.write(dataStore.store.data.first().toPreferences())
}
