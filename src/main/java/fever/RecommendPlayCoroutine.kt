/*
 * Picks one play to recommend and avoids repeating plays already recorded as recommended. It
 * gender-sorts the repository's list and keeps at most ten candidates. The first candidate with no
 * stored record is posted to recommendState and recorded. When every candidate has a record, all
 * records are cleared and the first candidate is used again.
 */
package fever

import android.util.Log
import kotlinx.coroutines.CoroutineScope

internal class RecommendPlayCoroutine(
    private val repository: SearchViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Delegates to run, so this object can be used directly as a suspend block that takes the
     * scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.run()

    suspend fun CoroutineScope.run() {
        val allPlays = repository.loadList()

        @Suppress("UNCHECKED_CAST")
        val genderSortedPlays = RecommendSettings.sortByGender(allPlays) as List<Episode>
        // Example: 14 sorted plays give candidates 0 to 9, 3 plays give all 3, and none gives an
        // empty list.
        val candidates = if (genderSortedPlays.isNotEmpty()) {
            if (genderSortedPlays.size >= 10) {
                genderSortedPlays.subList(0, 10)
            } else {
                genderSortedPlays.subList(0, genderSortedPlays.size)
            }
        } else {
            emptyList()
        }

        val dao = repository.descLazy.value
        val currentRecommendedRecords = dao.getAll()

        var nextPlayToRecommend: Episode? = null

        // runCatching swallows DAO or postValue failures. A failure before the assignment leaves
        // the choice null and leads to the reset below. A failure after the assignment keeps the
        // choice.
        runCatching {
            for (play in candidates) {
                val alreadyRecommended = currentRecommendedRecords.any { record ->
                    record.playId == play.playId
                }

                // The first unrecorded candidate wins, and break limits each run to one
                // recommendation.
                if (!alreadyRecommended) {
                    nextPlayToRecommend = play
                    repository.recommendState.postValue(play)
                    val recordDao = repository.descLazy.value
                    val record = PlayRecord2(play.playId)
                    recordDao.insert(record)
                    Log.d("RecommendPlay", "Find cur recommend search play: $play,  Recommended Plays: $currentRecommendedRecords")
                    break
                }
            }
        }

        // Reached when every candidate is recorded, when there are no candidates, or when the loop
        // failed before choosing.
        if (nextPlayToRecommend == null) {
            val recordDao = repository.descLazy.value
            recordDao.deleteAll()
            Log.d("RecommendPlay", 
                "Have no play can recommend, will clear recommend record,  Cur Recommended Plays: $currentRecommendedRecords"
            )

            // After the reset, candidate 0 is recorded, so an unchanged list makes the next run
            // pick candidate 1.
            if (candidates.isNotEmpty()) {
                val fallbackPlay = candidates[0]
                Log.d("RecommendPlay", "Delete all recommend record done, Use first play to recommend --> $fallbackPlay")
                repository.recommendState.postValue(fallbackPlay)
                val fallbackDao = repository.descLazy.value
                val record = PlayRecord2(fallbackPlay.playId)
                fallbackDao.insert(record)
            }
        }
    }
}
