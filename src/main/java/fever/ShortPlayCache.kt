/*
 * Reads the ranked plays through the DAO and rewrites them through saveLangList. store also
 * publishes the pull to SettingsStore.feed and makes it the only pending item.
 */
package fever

import com.ixtedex.shorttv.series.PlayDB
import com.ixtedex.shorttv.series.saveLangList
import kotlin.jvm.internal.Ref

/** The feed's plays in ranked order, kept in t_short_play. */
class ShortPlayCache {
    @Suppress("UNCHECKED_CAST")
    fun plays(): List<Episode> = PlayDB.dbInstance.getShortPlayDao().getAllShortPlays() as List<Episode>

    /**
     * Replaces the cached plays with [plays], in their order: each is written as a new row (row id
     * 0), since the table reads back in row order and a row keeping its old id keeps its old place.
     */
    suspend fun save(plays: List<Episode>) {
        val rows = plays.map {
            Episode(0L, it.playId, it.title, it.categories, it.episodeCount, it.progressState, it.description,
                it.coverImageUrl, it.language, it.customTags, it.isSelectTaged, it.isPushed, it.isNew, it.rate, it.isAdItem)
        }
        // saveLangList takes its list through an ObjectRef, so element is filled before the call.
        saveLangList(Ref.ObjectRef<List<Episode>>().apply { element = rows })
    }

    /** Keeps a pull's plays: in the table, as the feed of its language, and as the pending item. */
    suspend fun store(item: SeriesItem) {
        save(item.cachedPlays)
        // A copy is posted, so later changes to the item's list do not reach observers.
        SettingsStore.feed.postValue(ShortPlayFeed(item.language, ArrayList(item.cachedPlays)))
        // Clearing and then adding leaves this item as the only pending pull for the re-ranking
        // step.
        SettingsStore.pendingSeries.clear()
        SettingsStore.pendingSeries.add(item)
    }
}
