package fever

import android.os.CancellationSignal
import kotlinx.coroutines.CoroutineScope

internal class RecommendPlayCoroutine(
    private val repository: PlayRepository
) {

    suspend fun CoroutineScope.run() {
        val allPlays = repository.loadList()

        val genderSortedPlays = RecommendSettings.sortByGender(allPlays)
        // Take at most the first 10 gender-sorted plays. For example, 25 plays give 10 candidates,
        // 6 give all 6, and none give an empty list.
        val candidates = if (genderSortedPlays.isNotEmpty()) {
            if (genderSortedPlays.size >= 10) {
                genderSortedPlays.subList(0, 10)
            } else {
                genderSortedPlays.subList(0, genderSortedPlays.size)
            }
        } else {
            emptyList()
        }

        val dao = repository.descLazy.value as PlayRecord2Dao_Impl
        val cancellationSignal = CancellationSignal()
        val arguments = RoomSQLiteQuery.acquire(0, "select * from t_rec_search")
        val currentRecommendedRecords = RoomRunner.query(
            dao.__db,
            cancellationSignal,
            BackgroundTask(4, dao, arguments)
        )

        var nextPlayToRecommend: Episode? = null

        // A failure before any play is chosen leaves nextPlayToRecommend null, so the fallback
        // below still runs.
        runCatching {
            for (play in candidates) {
                // A candidate counts as recommended when any t_rec_search row has its id as
                // playId.
                val alreadyRecommended = currentRecommendedRecords.any { record ->
                    record.playId == play.id
                }

                if (!alreadyRecommended) {
                    // The first unrecorded candidate wins. Recording it makes the next run move on
                    // to a later candidate.
                    nextPlayToRecommend = play
                    repository.recommendState.set(play)
                    val recordDao = repository.descLazy.value as PlayRecord2Dao_Impl
                    val record = PlayRecord2(play.id)
                    RoomRunner.execute(recordDao.__db, BackgroundTask(3, recordDao, record))
                    LogUtil.d("Find cur recommend search play: $play,  Recommended Plays: $currentRecommendedRecords")
                    break
                }
            }
        }

        // Every candidate is already recorded, or there are none. The records are cleared either
        // way, and the cycle restarts from the first candidate.
        if (nextPlayToRecommend == null) {
            val recordDao = repository.descLazy.value as PlayRecord2Dao_Impl
            RoomRunner.execute(recordDao.__db, BackgroundTask2(recordDao, 2))
            LogUtil.d(
                "Have no play can recommend, will clear recommend record,  Cur Recommended Plays: $currentRecommendedRecords"
            )

            if (candidates.isNotEmpty()) {
                val fallbackPlay = candidates[0]
                LogUtil.d("Delete all recommend record done, Use first play to recommend --> $fallbackPlay")
                repository.recommendState.set(fallbackPlay)
                val fallbackDao = repository.descLazy.value as PlayRecord2Dao_Impl
                val record = PlayRecord2(fallbackPlay.id)
                RoomRunner.execute(fallbackDao.__db, BackgroundTask(3, fallbackDao, record))
            }
        }
    }
}
