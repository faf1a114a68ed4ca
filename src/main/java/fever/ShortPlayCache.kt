package fever

import com.ixtedex.shorttv.series.PlayDB
import com.ixtedex.shorttv.series.saveLangList
import kotlin.jvm.internal.Ref

/** The feed's plays in ranked order, kept in t_short_play. */
class ShortPlayCache {
    @Suppress("UNCHECKED_CAST")
    fun plays(): List<Episode> = PlayDB.dbInstance.getShortPlayDao().getAllShortPlays() as List<Episode>

    /** Replaces the cached plays with [plays]. */
    suspend fun save(plays: List<Episode>) {
        saveLangList(Ref.ObjectRef<List<Episode>>().apply { element = ArrayList(plays) })
    }

    /** Keeps a pull's plays: in the table, as the feed of its language, and as the pending item. */
    suspend fun store(item: SeriesItem) {
        save(item.cachedPlays)
        SettingsStore.feed.postValue(ShortPlayFeed(item.language, ArrayList(item.cachedPlays)))
        SettingsStore.pendingSeries.clear()
        SettingsStore.pendingSeries.add(item)
    }
}
