/*
 * Holds the app's single database, created lazily by DramaDatabaseFactory.instance on first access
 * to dbInstance. DramaDatabase declares the DAOs, keeps four lazily built ones, and maps the names
 * callers use onto these DAOs.
 */
package com.ixtedex.shorttv.series

import androidx.annotation.Keep

import fever.AreaDao
import fever.BaseDatabase
import fever.DramaPlayDao
import fever.PlayDao
import fever.PlayHistoryDao
import fever.RecommendPlayDao
import fever.SeriesDao
import fever.ShortPlayDao
import fever.TagRepository

@Keep
object PlayDB {

    private const val DB_NAME = "fever_drama"

    val dbInstance: DramaDatabase by lazy(DramaDatabaseFactory.instance)

    abstract class DramaDatabase : BaseDatabase() {
        abstract val areaDao: AreaDao
        abstract val langDao: RecommendPlayDao
        abstract val historyDao: ShortPlayDao
        abstract val playDao: DramaPlayDao
        abstract val userDao: TagRepository
        abstract val seriesDao: SeriesDao
        abstract val playIdTagDao: PlayHistoryDao
        abstract val tagDao: PlayDao

        // Each provider gets this database. Kotlin's default lazy is synchronized, so each DAO is
        // built at most once per database, on the first .value.
        @JvmField
        val lazyFirstDao = lazy(AreaDaoProvider(this))
        @JvmField
        val lazySecondDao = lazy(PlayDaoProvider(this))
        @JvmField
        val lazyThirdDao = lazy(PlayIdTagDaoProvider(this))
        @JvmField
        val lazyCacheDao = lazy(HistoryDaoProvider(this))

        // This goes through lazyCacheDao, not the abstract historyDao.
        fun getCacheDao(): ShortPlayDao = lazyCacheDao.value

        // The names that callers give the DAOs.
        fun playDao(): ShortPlayDao = historyDao
        fun episodeDao(): ShortPlayDao = historyDao
        fun getShortPlayDao(): ShortPlayDao = historyDao
        fun seriesDao(): ShortPlayDao = historyDao
        // Calls to recordDao get playIdTagDao, and calls to unlockDao get seriesDao.
        fun recordDao(): PlayHistoryDao = playIdTagDao
        fun unlockDao(): SeriesDao = seriesDao
    }
}
