package fever

import com.ixtedex.shorttv.series.PlayDB

suspend fun Episode.markWatched() {
    // The flag is set in memory before the database write, so it stays true even if update throws.
    watched = true
    PlayDB.getDbInstance().playDao().update(arrayOf(this))
}
