package fever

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
    val historyList = watchRecordStore.getHistoryByPlayId(episode.id)
    if (historyList.isNotEmpty()) {
        val item = CollectionUtils.first(historyList)
        item.xupdate = System.currentTimeMillis()
        // Type 1 on an unlocked episode only marks the record pending and keeps the old playType;
        // anything else overwrites playType.
        if (!lockEp && type == 1) {
            item.xpending = true
        } else {
            item.playType = type
        }
        watchRecordStore.update(item)
    } else {
        val item = WatchRecord(0L, 0, 0, "", "", "", "", 1, 0L, false)
        item.id = episode.id;
        item.seasonCount = episode.seasonCount;
        item.episodeCount = episode.episodeCount
        item.description = episode.description
        item.title = episode.title
        item.coverImageUrl = episode.coverImageUrl
        item.language = episode.language
        item.playType = type;
        item.xupdate = System.currentTimeMillis()
        // A new record is pending whenever the episode is unlocked, whatever the type.
        item.xpending = !lockEp
        //插入数据
        watchRecordStore.insert(item)
    }
}
