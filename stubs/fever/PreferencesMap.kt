package fever

import java.util.concurrent.atomic.AtomicBoolean

/** Stand-in for datastore's MutablePreferences (no counterpart served under this name): preferences that can change until frozen. */
class PreferencesMap(override val preferencesMap: MutableMap<Any?, Any?>, startFrozen: Boolean) : PrefsSource() {
    @JvmField
    val frozen = AtomicBoolean(startFrozen)
}
