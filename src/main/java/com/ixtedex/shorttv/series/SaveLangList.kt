/*
 * Saves the list held in the ref into the cache DAO's database as one transaction.
 */
package com.ixtedex.shorttv.series

import fever.RoomCoroutines
import fever.TagSaveTask

import kotlin.jvm.internal.Ref

suspend fun saveLangList(list: Ref.ObjectRef<*>) {
    val shortPlayCacheDao = PlayDB.dbInstance.getCacheDao()
    // A null or non-list element throws here.
    val shortPlayCacheEntities = list.element as List<*>
    RoomCoroutines.runInTransaction(
        shortPlayCacheDao.database,
        TagSaveTask(shortPlayCacheDao, shortPlayCacheEntities, 0)
    )
}
