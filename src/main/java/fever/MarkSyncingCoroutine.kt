package fever

import com.ixtedex.shorttv.series.PlayDB
import kotlinx.coroutines.CoroutineScope

/** Sets the episode's syncing flag and writes the episode back through the episode DAO. */
class MarkSyncingCoroutine(
    val target: Episode
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is set in memory before the write, so it changes even if the write fails.
        target.isSyncing = true
        val dao = PlayDB.INSTANCE.getDbInstance().episodeDao()
        RoomCoroutines.execute(dao.database, DaoTask(8, dao, arrayOf(target)))
    }
}
