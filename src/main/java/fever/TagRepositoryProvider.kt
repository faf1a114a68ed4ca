/*
 * Both accessors return the userDao of the shared PlayDB instance, typed as a TagRepository.
 */
package fever

import com.ixtedex.shorttv.series.PlayDB

/** The genre-tag table's DAO (t_play_id_tag) of the drama database. */
object TagRepositoryProvider {
    @JvmStatic
    fun get(): TagRepository = PlayDB.dbInstance.userDao

    @JvmStatic
    fun tagDao(): TagRepository = get()
}
