/*
 * Seeds the tag table with one record per priority code, but only when the table is empty.
 */
package fever

import com.ixtedex.shorttv.series.PlayDB

class PlayCountCheck {
    suspend fun run() {
        val count = PlayDB.dbInstance.tagDao.count()
        if (count != 0L) {
            return
        }
        val records = CoroutineTasks.priorityCodes.map { code ->
            PlayRecord(0L, code.toLong())
        }
        PlayDB.dbInstance.tagDao.insert(records)
    }
}
