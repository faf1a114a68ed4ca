/*
 * Preference-backed singleton for the device store. Each var is delegated to a preference object,
 * so reading or writing it goes through the store. Three delegates are exposed as fields for Java,
 * and properties lists the matching KProperty objects.
 */
package fever

import java.util.UUID
import kotlin.reflect.KProperty

/**
 * Device and install values kept across starts (store "device"). Java callers use the delegates
 * with their entries in properties: [0] stringSetting, [3] booleanSetting, [4] installLogStatus.
 */
object SettingsStore2 : PreferenceStore("device") {
    @JvmField val instance = this

    @JvmField val stringSetting: StringPref = stringPref(this, "", null, 0)
    @JvmField val booleanSetting: BooleanPref = booleanPref(this, false)
    @JvmField val installLogStatus: BooleanPref = booleanPref(this, false)

    /** The advertising id once fetched; the install report sends it. */
    var cachedId: String by stringSetting
    var userAgent: String by stringPref(this, "", null, 0)
    /** Whether cachedId holds a fetched id. */
    var isInitialized: Boolean by booleanPref(this, false)
    /** The device flag that the install report sends beside the id. */
    var adTrackingLimited: Boolean by booleanSetting
    /** Whether the install report reached the server. */
    var installLogged: Boolean by installLogStatus

    /**
     * The order here fixes the indices that Java callers use; reordering the entries would hand
     * those callers the wrong property.
     */
    @JvmField val properties: Array<KProperty<*>> =
        arrayOf(::cachedId, ::userAgent, ::isInitialized, ::adTrackingLimited, ::installLogged)

    /**
     * Returns whatever cachedId holds; before any fetch that is the preference's default.
     */
    fun getTrackingId(): String = cachedId

    /** A new id each call, for when no advertising id can be had. */
    fun generateRandomId(): String = UUID.randomUUID().toString()
}
