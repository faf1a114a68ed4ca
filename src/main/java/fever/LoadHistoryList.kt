package fever

import com.ixtedex.shorttv.series.PlayDB

suspend fun loadHistoryList(): List<EpisodeItem> {
    // The newest-first history rows (t_history), as a mutable copy.
    return PlayDB.dbInstance.recordDao().getAll().toMutableList()
}

/** The dramas that the playlist tab shows: the loaded ones, else the cached ones (t_short_play). */
suspend fun loadEpisodeList(): List<Episode> =
    ShortPlayRepository.recommendData.value ?: (PlayDB.dbInstance.playDao().getAll() as List<Episode>)
