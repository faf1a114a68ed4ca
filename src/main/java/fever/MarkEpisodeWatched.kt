/*
 * Sets isNew to true on this episode and saves it through the play DAO.
 */
package fever

import com.ixtedex.shorttv.series.PlayDB

suspend fun Episode.markWatched() {
    isNew = true
    PlayDB.dbInstance.playDao().update(arrayOf(this))
}
