/*
 * Mutable record of one feed pull, filled in as the pull goes on: its plays, any SDK error, its
 * source, language and time, and flags that later steps set.
 */
package fever

import com.bytedance.sdk.shortplay.api.PSSDK

/**
 * One pull of the feed: the plays it cached (ranked, t_short_play) and how and when it was made.
 * cachedPlays and items are one list.
 */
class SeriesItem {
    val cachedPlays = ArrayList<Episode>()

    var items: List<Episode>
        get() = cachedPlays
        set(value) {
            // The value is copied first, so assigning cachedPlays itself, or a view of it, does
            // not lose its contents to the clear below.
            val copy = ArrayList(value)
            cachedPlays.clear()
            cachedPlays.addAll(copy)
        }

    /** Set once the plays were ranked again (SeriesLoadJob). */
    var loaded = false
    var failure: PSSDK.ErrorInfo? = null
    var source = ""
    /** Whether this pull started the feed over (its first page). */
    var clearExisting = false
    var language = ""
    var timeMillis = 0L
    /** Set 30 s after the item was shown (AdDisplayDelayTask). */
    var displayDelayPassed = false
}
