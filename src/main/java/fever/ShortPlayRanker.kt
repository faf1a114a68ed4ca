/*
 * Orders a feed of Episode objects for display and stores the result in SettingsStore.cacheData.
 * sortFeed does the work: it splits plays by the region's follow list and by the PlayRecord rows
 * in PlayDB, ranks each group, scores the result against the selected tags, and then moves watched
 * plays according to local history. resort and refreshSortedPlays feed it the cached or current
 * plays; sortByRank and moveReadyToFront are its ranking steps. Episode.rate and Episode.isNew are
 * written in place on the callers' objects, and rate is reset to zero before each scoring pass.
 */
package fever

import com.ixtedex.shorttv.series.DramaApp
import com.ixtedex.shorttv.series.PlayDB
import com.ixtedex.shorttv.series.db.pojo.PlayIdTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import fever.AppSettings.INSTANCE as AppSettings

object ShortPlayRanker: CoroutineScope by CoroutineScope(CoroutineDispatchers.background)  {

    private fun toRankIds(vararg genres: SubGenre): List<Int> {
        // toInt keeps only the low 32 bits of each Long id.
        val ranks = genres.map {it.id.toInt()}
        return ranks.toMutableList()
    }

    // Receives ranking trace messages; they are not written anywhere.
    private fun log(logString: String) {}

    /**
     * Orders [items] by their position in [rankList]. Items that are not in the rank list
     * are marked as new and appended at the end.
     */
    @JvmStatic
    fun sortByRank(items: List<Episode>, rankList: List<Long>): ArrayList<Episode>{
        // Keys are positions in rankList, found with indexOf, so a playId that appears twice in
        // rankList ranks by its first occurrence. Example: rankList [7,3,9] and items with playIds
        // 9,5,3 give keys {2:9, 1:3}, so the result is 3, 9, then 5 flagged as new.
        val ranks = HashMap<Int, Episode>()
        for (item in items) {
            val index = rankList.indexOf(item.playId)
            if(index >= 0){
                ranks[index] = item
            }
        }
        val sortRank = ranks.keys.sortedBy { it }
        val allSort   = ArrayList<Episode>()
        for (key in sortRank){
            allSort.add(ranks[key]?: continue)
        }
        val isNew  = ArrayList<Episode>()
        val recorded = ArrayList<Episode>()
        items.forEach {
            if(!allSort.contains(it)){
                isNew.add(it)
            }else{
                recorded.add(it)
            }
        }
        val newArray  = ArrayList<Episode>()
        // The flag is set on the caller's Episode objects, so it stays on them after this call
        // returns.
        isNew.forEach {
            it.isNew = true
            newArray.add(it)
        }
        allSort.addAll(newArray)
        return allSort
    }



    fun resort(
        resortReason: HiResortReason,
        onComplete: ((List<Episode>) -> Unit)?) {
        // Each call starts a new scope on the background dispatcher, so onComplete runs inside
        // that coroutine and not on the caller's thread.
        CoroutineScope(CoroutineDispatchers.background).launch {
            val sorted = sortFeed(SettingsStore.cacheData.plays(), resortReason)
            onComplete?.invoke(sorted)
        }

    }



    /**
     * Scores the episodes against the selected tags; when no tag is selected the order is kept.
     */
    fun moveReadyToFront(episodes: List<Episode>): MutableList<Episode>{
        val boost = AppSettings.selectedTagIds(true)
        var shorts: MutableList<Episode> = ArrayList<Episode>()
        if(boost.isNotEmpty()){
            val allItems = ArrayList<Episode>()
            for (item in episodes) {
                item.rate = 0
                allItems.add(item)
            }
            shorts.addAll(allItems)
            // Tags are applied last to first, and each pass moves the matches behind the rest
            // while keeping their order. Example: tags [A,B] with x having A, y having B, z having
            // both: pass B gives [x,y,z], pass A gives [y,x,z], and the stable sort by rate gives
            // [z,y,x].
            for (orderBoost in boost.asReversed()) {
                val isReady = ReadyPredicate((orderBoost as Number).toLong())
                val boosted = ArrayList<Episode>()
                val leftOver = ArrayList<Episode>()
                for (item in shorts) {
                    if(isReady(item)){
                        boosted.add(item)
                    } else {
                        leftOver.add(item)
                    }
                }
                log("$boosted ready to move front")
                shorts = (leftOver + boosted).toMutableList()
            }
            return shorts.sortedByDescending { it.rate }.toMutableList()
        }
        // The returned list is always a new list, which sortFeed relies on when it clears the
        // result.
        episodes.forEach { it.rate = 0 }
        shorts.addAll(episodes)
        return shorts
    }

    /**
     * Each episode that has a tag row for the current region gets its customTags replaced by one
     * item per non-null tag id. The name is empty when no SubGenre has that id. Episodes without a
     * row keep their tags. The episodes are changed in place and returned in a new list.
     */
    suspend fun List<Episode>.attachTags(): List<Episode> {
        val areaCode = NetworkClient.getRegionCode()
        val items: List<PlayIdTag> = TagRepositoryProvider.tagDao().getByAreaCode(areaCode)

        return map {
            val currentTag = items.firstOrNull{ tag-> tag.playId == it.playId }
            currentTag?.let { tag->
                it.also {
                    it.customTags = tag.tagIds.filterNotNull().map {
                        val genre = SubGenre.entries.firstOrNull{ genre -> genre.id == it.toLong() }
                        val name = genre?.let {
                            DramaApp.instance.getString(it.titleRes)
                        } ?: ""
                       WatchHistoryItem(it.toLong(), name)
                    }
                }
            }
            it
        }.toMutableList()
    }


    suspend fun sortFeed(movies: List<Episode>, from: HiResortReason): List<Episode>{
        if(movies.isEmpty()){
            return movies.toMutableList()
        }
        val all = ArrayList<Episode>()
        all.addAll(movies)
        // Only the counts are compared, so a list with different plays of the same size still
        // counts as unchanged; lists from resort always match.
        val notChangedEntry = all.size == SettingsStore.cacheData.plays().size
        val followIds = RecommendSettings.INSTANCE.getListByRegion(NetworkClient.getRegionCode()).map { (it as Number).toLong() }
        val records: List<PlayRecord> = PlayDB.dbInstance.tagDao.getAll()
        val localHistory: List<EpisodeItem> = PlayDB.dbInstance.recordDao().getAll()
        // The play matching the first history entry that was shown in the feed.
        val allWatched = all.firstOrNull { movie ->
            val shown = localHistory.firstOrNull { it.isFeedHistory }
            shown != null && shown.playId == movie.playId
        }
        // When history holds at least as many entries as the feed has plays, the watched/unwatched
        // reordering below is skipped.
        val needRequest = localHistory.size >= all.size

        val followed  = ArrayList<Episode>()
        val toNetwork = ArrayList<Episode>()
        all.forEach {
            if(followIds.any { p-> p == it.playId }){
                followed.add(it)
            }else{
                toNetwork.add(it)
            }
        }
        // The PlayRecord rows were read before this insert, so plays first seen now are not in
        // recorded below.
        val (recordedByRecord, recordedByNet) = toNetwork.partition {
            !records.filter { p-> p.playId == it.playId }.isNullOrEmpty()
        }
        withContext(CoroutineDispatchers.background){
            PlayDB.dbInstance.tagDao.insert(recordedByNet.map { PlayRecord(0, it.playId) })
        }
        val unRecorded  = ArrayList<Episode>()
        val recorded = ArrayList<Episode>()
        all.forEach {
            if(records.any { p-> p.playId == it.playId }){
                recorded.add(it)
            } else {
                unRecorded.add(it)
            }
        }
        val sortedRecorded = sortByRank(
            recorded,
            records.map { p-> p.playId }
        )
        // Plays without a record go after the record-ranked plays in their incoming order, and
        // isNew is not set on them.
        val allSorted = sortedRecorded + recordedByNet
        // This leaves the followed plays that have no record; ranked orders them by their position
        // in the follow list.
        val unRanked = all.filter {
            item ->  !allSorted.any {
                        rank -> rank.playId == item.playId
                    }
        } as ArrayList<Episode>
        val ranked   = sortByRank(unRanked, followIds)
        val allList  = ranked + allSorted
        // Scoring resets rate on every play, so a sum of zero means no play carries any selected
        // tag.
        val allCopy  = moveReadyToFront(allList)
        val sum  = allCopy.sumOf { it.rate }
        var all1 = allCopy
        if(sum == 0){
            // all1 is the fresh list from moveReadyToFront, so clearing it leaves the inputs
            // untouched.
            all1.clear()
            log("Sorted list by selected Tag, but no rate gained, $all1")
            var list1: List<Episode> = ArrayList(ranked)
            var list2: List<Episode> = ArrayList(allSorted)
            val max = list2.size.coerceAtLeast(list1.size)
            val lightMax = max / 3
            // This is fixed from the starting sizes and is not updated as the lists shrink.
            val list1Max = list2.size <= list1.size
            // Interleaves ranked plays and new plays three at a time.
            for (i in 0..lightMax) {
                when {
                    list1Max.not() && list1.size < 3 -> {
                        all1.addAll(list1)
                        all1.addAll(list2)
                        log("Rank is less && Rank num is less than 3, ${all1.map { it.playId }}")
                        break
                    }
                    // Example: with 5 ranked and 4 record plays, the first pass takes R1-R3 and
                    // N1-N3. The next pass sees one record play left, so the order ends R4, R5,
                    // N4.
                    list1Max && list2.size < 3 -> {
                        val (light, heavy) = list1.partition {
                            val index = list1.indexOf(it)
                            index >= 0 && index < 3
                        }
                        all1.addAll(light)
                        all1.addAll(list2)
                        all1.addAll(heavy)
                        log("NewPlay is less && NewPlay num is less than 3, ${all1.map { it.playId }}")
                        break
                    }
                    else -> {
                        // Partitioning by indexOf below 3 takes the first three plays, or all of
                        // them when fewer remain.
                        val (light, heavy) = list1.partition {
                            val index = list1.indexOf(it)
                            index >= 0 && index < 3
                        }
                        list1 = heavy.toMutableList()
                        all1.addAll(light)
                        val (deLight, deHeavy) = list2.partition {
                            val index = list2.indexOf(it)
                            index >= 0 && index < 3
                        }
                        list2 = deHeavy.toMutableList()
                        all1.addAll(deLight)
                        log("Alternately insert 3 plays between Rank and  New Play ${all1.map { it.playId }}")
                    }
                }
            }
        }
        if(!needRequest){
            val (watchedItems, waitToWatch) = all1.partition {
                aa-> localHistory.any { pp -> aa.playId == pp.playId }
            }

            // With an unchanged list and no resort reason, the last shown history play is moved to
            // the very end, after the unwatched plays.
            if(notChangedEntry && from == HiResortReason.NONE) {
                val latest = ArrayList<Episode>()
                if (allWatched != null) {
                    latest.add(allWatched)
                }
                val tail = waitToWatch + latest
                val head = watchedItems.filterNot { allWatched != null && it.playId == allWatched.playId }
                all1 = (head + tail).toMutableList()
                log("Data non changed -> first show data = ${all1[0]}, latest shown feed history = $allWatched")
            } else {
                // Watched plays come first in both branches, each group keeping its ranked order.
                all1 = (watchedItems + waitToWatch).toMutableList()
                if (notChangedEntry.not()) {
                    log("isDataNumChanged -> first show data = ${all1[0]}")
                } else {
                    log("$from -> first show data = ${all1[0]}")
                }
            }
        }
        log("Final Result: Size: ${all1.size}  ${all1.map { it.playId }}")
        // The saved order is what later resort calls read back as their input.
        withContext(CoroutineDispatchers.background){
            SettingsStore.cacheData.save(all1)
        }
        return all1
    }

    suspend fun refreshSortedPlays(){
        // Nothing is re-sorted when there is no feed, when the feed's language differs from the
        // current one, or when it has no plays.
        val currentList = (SettingsStore.feed.value ?: return)
        val plays = currentList.shortPlays
        val selectedLang = AppSettings.currentLanguage()
        if(currentList.lang !=  selectedLang){
            return
        }
        if(plays.isEmpty()){
            return
        }
        // This reason never equals NONE, so sortFeed puts watched plays first without moving the
        // last shown play.
        val sorted = sortFeed(plays, HiResortReason.SELECTED_TAG_CAHNGED)
        SettingsStore.feed.postValue(currentList.copy(shortPlays = sorted))
    }

    /**
     * Exposes the object to Java callers as a field named instance.
     */
    @JvmField
    val instance = this

    /** Whether a play carries the tag [tagId]; each match adds a point to the play. */
    private class ReadyPredicate(private val tagId: Long) : (Episode) -> Boolean {
        override fun invoke(item: Episode): Boolean {
            // Every element of customTags and categories must be a WatchHistoryItem, or the cast
            // throws.
            val match = (item.customTags + item.categories).any { (it as WatchHistoryItem).id == tagId }
            // Each call that matches adds another point, so rate counts selected tags only when it
            // is reset first, as moveReadyToFront does.
            if (match) item.rate += 1
            return match
        }
    }

    /** The sub-genres' ids in the order given, as stored in a drama's tag row. */
    fun ranked(vararg genres: SubGenre): List<Int> = toRankIds(*genres)
}
