package fever

import com.ixtedex.shorttv.series.db.pojo.PlayIdTag

/** A transaction body: mode 0 replaces the short-play cache with items, 1 adds genre tags. */
class TagSaveTask(private val dao: Any, private val items: List<*>, private val mode: Int) : suspend () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() {
        when (mode) {
            0 -> {
                (dao as ShortPlayDao).deleteAll()
                dao.insert(items)
            }
            else -> (dao as TagRepository).insert(items as List<PlayIdTag>)
        }
    }
}
