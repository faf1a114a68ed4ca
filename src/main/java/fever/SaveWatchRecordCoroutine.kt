/*
 * Saves a watch-history row for an episode's playId. It updates the first existing row, or else
 * inserts a new row built from the episode. SaveWatchRecordCoroutine wraps the call as a suspend
 * function object.
 */
package fever

import com.ixtedex.shorttv.series.PlayDB
import kotlinx.coroutines.CoroutineScope

/**
 * 保存观看记录
 */
internal suspend fun saveWatchRecord(
    scope: CoroutineScope,
    episode: Episode,
    type: Int,
    lockEp: Boolean,
) {
    //保存历史记录
    @Suppress("UNCHECKED_CAST")
    val historyList = PlayDB.dbInstance.recordDao().getHistoryByPlayId(episode.playId) as List<EpisodeItem>
    // Only the first matching row is updated; any other rows with the same playId are left as they
    // are.
    if (historyList.isNotEmpty()) {
        val item = historyList.first()
        item.createTime = System.currentTimeMillis()
        // type 1 on an unlocked page marks the row as feed history and keeps its playCount; every
        // other case stores type in playCount.
        if (!lockEp && type == 1) {
            item.isFeedHistory = true
        } else {
            item.playCount = type
        }
        PlayDB.dbInstance.recordDao().update(item)
    } else {
        val item = EpisodeItem(0L, 0, 0, "", "", "", "", 1, 0L, false)
        item.playId = episode.playId;
        item.progressState = episode.progressState;
        item.total = episode.episodeCount
        item.desc = episode.description
        item.title = episode.title
        item.coverImage = episode.coverImageUrl
        item.language = episode.language
        item.playCount = type;
        item.createTime = System.currentTimeMillis()
        // A new row is flagged as feed history whenever the page is unlocked, whatever type is.
        item.isFeedHistory = !lockEp
        //插入数据
        PlayDB.dbInstance.recordDao().insert(item)
    }
}

/** saveWatchRecord as a block that Java code launches: the episode reached and whether it is a locked page. */
class SaveWatchRecordCoroutine(
    private val episode: Episode,
    private val type: Int,
    private val lockEp: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveWatchRecord(scope, episode, type, lockEp)
}
