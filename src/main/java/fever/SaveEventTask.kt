package fever

import kotlinx.coroutines.CoroutineScope

suspend inline fun saveEventTask(
    holder: Episode,
    crossinline callback: (isPlay: Boolean) -> Unit,
    playType: Int
){
    val storage = WatchRecordStore.recordDao()
    val playId = holder.playId
    val favourites = storage.findByPlayId(playId)
    // Acts as a toggle. With no record of this playId, one is inserted and true is reported.
    // Otherwise every matching record is deleted and false is reported.
    if (favourites.isEmpty()){
        val playItemModel= PlayItemModel()

        playItemModel.playId = holder.playId
        playItemModel.total = holder.episodeCount
        playItemModel.progressState = holder.progressState

        playItemModel.description = holder.description

        playItemModel.title = holder.title

        playItemModel.coverImageUrl = holder.coverImageUrl

        playItemModel.language = holder.language

        playItemModel.playEpisodesNum = playType
        // Epoch milliseconds at insert time.
        playItemModel.createTime = System.currentTimeMillis()
        storage.insertEntities(playItemModel)
        callback.invoke(true)
    }else{
        storage.deleteEntities(*favourites.toTypedArray())
        callback.invoke(false)
    }
}

/** saveEventTask as a block that Java code launches: toggles the play's favourite row. */
class SaveEventTask(
    private val holder: Episode,
    private val callback: (isPlay: Boolean) -> Unit,
    private val playType: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveEventTask(holder, callback, playType)
}
