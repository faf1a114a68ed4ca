package fever

import android.os.CancellationSignal

suspend fun loadHistoryList(): List<HistoryEntity> {
    val dao = DaoProvider.historyDao.value
    val statement = PlayCountQuery.acquire(
        0,
        "select * from t_history order by createTime desc"
    )
    // Runs the newest-first history query through the DAO's database and returns a mutable copy of
    // the rows.
    val callable = HistoryQueryCallable(9, dao, statement)
    return CollectionUtils.toMutableList(
        RoomRunner.execute(
            dao.database,
            CancellationSignal(),
            callable
        ) as Collection<HistoryEntity>
    )
}
