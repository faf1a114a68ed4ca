/*
 * A singleton store over the SharedPreferences file named push. Each var is read from and written
 * to the key named after its own property, so renaming a property leaves its stored value behind.
 * stayTime defaults to 5, and the two timestamps default to 0.
 */
package fever

import kotlin.reflect.KProperty

/**
 * The push timings, kept across starts (store "push"), since FCM may start a cold process: the
 * last recommendation sync, how long a lock-screen push stays after the user is back, and the last
 * time a push was shown ([2], written by the recommendation push through timestampDelegate).
 */
object PushConfig : PreferenceStore("push") {
    var lastRecommendSyncTime: Long by longPref(this, 0L)

    var stayTime: Long by longPref(this, 5L)

    /**
     * Kept as a field so Java code can read and write lastShowTime through the same delegate.
     */
    @JvmField
    val timestampDelegate: LongPref = longPref(this, 0L)
    var lastShowTime: Long by timestampDelegate

    /**
     * The order matters: index 2 must stay lastShowTime, because that element is what gets passed
     * as the property when timestampDelegate is called directly.
     */
    @JvmField
    val delegatedProperties: Array<KProperty<*>> = arrayOf(::lastRecommendSyncTime, ::stayTime, ::lastShowTime)

    @JvmField
    val config = this

    /** Seconds a lock-screen push stays once the user is back. */
    fun stayTimeSeconds(): Long = stayTime
}
