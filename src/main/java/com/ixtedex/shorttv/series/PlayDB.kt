package com.ixtedex.shorttv.series

import androidx.annotation.Keep

import fever.AreaDao
import fever.BaseDatabase
import fever.LangDao
import fever.PlayDao
import fever.PlayHistoryDao
import fever.RecommendPlayDao
import fever.ShortPlayDao
import fever.TagDao
import fever.TagRepository

@Keep
object PlayDB {

    private const val DB_NAME = "fever_drama"

    /**
     * Built on first access. lazy's default synchronized mode gives concurrent first callers one
     * instance.
     */
    val dbInstance: DramaDatabase by lazy(DatabaseInitializer.instance)

    abstract class DramaDatabase : BaseDatabase() {
        abstract val areaDao: AreaDao
        abstract val langDao: LangDao
        abstract val historyDao: ShortPlayDao
        abstract val playDao: RecommendPlayDao
        abstract val userDao: TagRepository
        abstract val seriesDao: PlayDao
        abstract val playIdTagDao: PlayHistoryDao
        abstract val tagDao: TagDao

        // Each DAO below is created on first value access and bound to this database.
        @JvmField
        val lazyFirstDao = lazy(FirstDaoInitializer(this))
        @JvmField
        val lazySecondDao = lazy(SecondDaoInitializer(this))
        @JvmField
        val lazyThirdDao = lazy(ThirdDaoInitializer(this))
        @JvmField
        val lazyCacheDao = lazy(CacheDaoInitializer(this))

        // Returns the same cache DAO on every call for this database.
        fun getCacheDao(): ShortPlayDao = lazyCacheDao.value
    }
}
