/*
 * Process-wide singleton of live data, flags and queues shared across the app, with a main-thread
 * MainScope that its users launch coroutines into. Languages are replaced as a whole new list
 * through setLanguages, never edited in place. A feed pull passes through pendingSeries and feed,
 * while cacheData keeps the ranked plays in the database.
 */
package fever

import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * The app's shared state for the running process, and the scope that its language changes are
 * handled in. Nothing here is persisted; AppSettings holds what outlives the process.
 */
object SettingsStore : CoroutineScope by MainScope() {
    /** The content languages chosen with the app language, e.g. [ja, en] with the English fill. */
    @Volatile
    var languages: List<String> = emptyList()
        /**
         * Private setter: every write goes through setLanguages, which copies the array into a new
         * list.
         */
        private set

    /** Plays kept for search; when null, search reads them from the database. */
    @JvmField
    val savedPlays = AtomicReference<List<Episode>?>(null)

    /** Every play loaded for the feed so far, in the order it came, without repeats. */
    val allLoadedOriginalData = MutableLiveData<ArrayList<Episode>>()

    val shortPlaysData = MutableLiveData<List<Episode>>()

    /** Observed by the personal settings page, which redraws its tags on each value (a list, unread). */
    val refresh = MutableLiveData<List<Any?>>()

    /** Whether a feed pull is under way. */
    @Volatile
    var pulling = false

    /** Stops the search page redrawing its history list. */
    var historyRefreshDisabled = false

    /** Locked episodes of a series with no unlock record start here. */
    val defaultLockNum: Int
        get() = AppSettings.INSTANCE.unlockPrice

    fun setLanguages(languages: Array<String>) {
        // toList copies, so later changes to the caller's array do not alter languages.
        this.languages = languages.toList()
    }

    /**
     * JvmStatic lets Java call SettingsStore.saveLanguages without going through INSTANCE.
     */
    @JvmStatic
    fun saveLanguages(languages: Array<String>) = setLanguages(languages)

    /**
     * Vararg form for Kotlin callers; for example, updateLanguages("ja", "en") stores [ja, en].
     */
    fun updateLanguages(vararg languages: String) = setLanguages(arrayOf(*languages))

    /** The feed's cache of ranked plays (t_short_play). */
    val cacheData = ShortPlayCache()

    /** The last pull of the feed, waiting to be ranked again (SeriesLoadJob). */
    val pendingSeries = java.util.concurrent.ConcurrentLinkedQueue<SeriesItem>()

    /** The feed as last stored: its language and its plays in ranked order. */
    val feed = MutableLiveData<ShortPlayFeed>()
}
