/*
 * A suspend lambda that casts its untyped DAO and items by mode; every mode other than 0 inserts
 * tags.
 */
package fever

import com.ixtedex.shorttv.series.db.pojo.PlayIdTag

/** A transaction body: mode 0 replaces the short-play cache with items, 1 adds genre tags. */
class TagSaveTask(private val dao: Any, private val items: List<*>, private val mode: Int) : suspend () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() {
        when (mode) {
            0 -> {
                // A drama already stored keeps its pushed mark (isPushed), which a feed pull does not carry.
                val pushed = (dao as ShortPlayDao).getAllShortPlays().associate { (it as Episode).playId to it.isPushed }
                items.forEach { (it as Episode).isPushed = pushed[it.playId] ?: it.isPushed }
                // Marks are read before deleting; read afterwards, the table would be empty and
                // each item would keep its incoming mark.
                dao.deleteAll()
                dao.insert(items)
            }
            else -> (dao as TagRepository).insert(items as List<PlayIdTag>)
        }
    }
}
