package fever

import com.ixtedex.shorttv.series.PlayDB
import kotlinx.coroutines.CoroutineScope

/** Marks the episode pushed (isPushed) and writes it back. */
class MarkSyncingCoroutine(
    val target: Episode
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is set in memory before the write, so it changes even if the write fails.
        target.isPushed = true
        PlayDB.dbInstance.episodeDao().update(arrayOf(target))
    }
}
