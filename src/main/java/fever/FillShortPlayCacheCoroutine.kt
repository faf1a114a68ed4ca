/*
 * Turns fetched ShortPlay items into Episode records and stores them in the series cache. It drops
 * items whose playId repeats and splits a mixed-language feed into English and other languages. It
 * ranks the English part with ShortPlayRanker and puts the other languages in front. Finally it
 * saves the cache through SettingsStore and posts the unranked, deduplicated list to
 * SettingsStore.allLoadedOriginalData.
 */
package fever

import android.util.Log
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.ixtedex.shorttv.series.saveLangListWithLog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale
import fever.AppSettings.INSTANCE as AppSettings

internal class FillShortPlayCacheCoroutine(
    private val clearExisting: Boolean,
    private val cache: SeriesItem,
    private val shortPlays: List<ShortPlay>,
    private val request: FeedRequest
) {

    suspend fun run() {
        if (clearExisting) {
            // When clearExisting is false, the new plays are appended after those already cached.
            cache.cachedPlays.clear()
        }
        val mapped = shortPlays.map { play ->
            Episode(
                play.id,
                play.title,
                ArrayList(play.categories.map {
                    // Each play category becomes a WatchHistoryItem holding its id and name.
                    WatchHistoryItem(
                        it.id,
                        it.name
                    )
                }),
                play.total,
                play.progressState,
                play.desc,
                play.coverImage,
                play.language,
                false,
                0
            )
        }
        val unique = ArrayList<Episode>()
        val seenTimestamps = HashSet<Long>()
        for (ep in mapped) {
            // If two episodes share a playId, only the first one is kept.
            if (seenTimestamps.add(ep.playId)) {
                unique.add(ep)
            }
        }
        var episodes: List<Episode> = unique
        // The deduplicated list is copied before regrouping and ranking, so the original feed
        // order survives for allLoadedOriginalData.
        val originalOrder = ArrayList<Episode>()
        originalOrder.addAll(episodes)

        val byLanguage = episodes.groupBy { it.language }
        // With one language, or an empty feed, nothing is split and the whole list is ranked.
        val isMultiLang = byLanguage.keys.size > 1
        val nonMainLang = ArrayList<Episode>()

        if (isMultiLang) {
            val mainLangCode = Locale.ENGLISH.language
            // If no English group exists, episodes stays empty, so only non-English items reach
            // the final list.
            episodes = emptyList()
            for ((lang, list) in byLanguage) {
                if (lang == mainLangCode) {
                    // Example: a feed with "en" and "es" plays ranks the "en" group, and the "es"
                    // plays go to nonMainLang.
                    episodes = byLanguage[mainLangCode] ?: episodes
                } else {
                    nonMainLang.addAll(list)
                }
            }
        }

        val ranked = ShortPlayRanker.instance.sortFeed(
            ArrayList(
                with(ShortPlayRanker.instance) { episodes.attachTags() }
            ),
            HiResortReason.NONE
        ) as MutableList<Episode>

        val finalList = ranked
        if (isMultiLang && nonMainLang.isNotEmpty()) {
            // Non-English episodes go at index 0, ahead of the ranked English ones, in their
            // grouped order.
            finalList.addAll(0, nonMainLang)
            // The language list is saved on the IO dispatcher, and this coroutine waits for the
            // save before updating the cache.
            withContext(Dispatchers.IO) {
                saveLangListWithLog(Ref.ObjectRef<List<Episode>>().apply { element = finalList })
            }
        }

        // Any earlier failure is cleared and the cache is stamped with the source, language and
        // current time before it is stored.
        cache.failure = null
        cache.source = request.source
        cache.cachedPlays.addAll(finalList)
        cache.clearExisting = clearExisting
        cache.language = AppSettings.selectedLang2
        cache.timeMillis = System.currentTimeMillis()
        SettingsStore.cacheData.store(cache)

        val holderList = SettingsStore.allLoadedOriginalData
        val original = holderList.value ?: ArrayList<Episode>()
        // The holder's list is emptied first, so after the filter it holds exactly the
        // deduplicated feed in pre-ranking order before it is posted.
        original.clear()
        val dedup = originalOrder.filter { candidate ->
            original.none { it.playId == candidate.playId }
        }
        original.addAll(dedup)
        holderList.postValue(original)
        Log.d("ShortPlayMgr", "fillAllLoadedData: allLoadedOriginalData count: ${original.size}")
    }
}
