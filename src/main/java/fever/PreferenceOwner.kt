package fever

import android.content.SharedPreferences

/** The SharedPreferences file that a LongPreferenceDelegate reads and writes. */
open class PreferenceOwner(@JvmField val preferences: SharedPreferences)
