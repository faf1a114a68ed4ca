package fever

class PlayCountCheck {
    suspend fun run() {
        val count = PlayCountQuery.countAll(DatabaseHolder.daoLazy.value)
        // Seeds the table only when it is empty; a nonzero count leaves existing records
        // untouched.
        if (count != 0L) {
            return
        }
        val records = CoroutineTasks.priorityCodes.map { code ->
            PlayRecord(0L, code.toInt())
        }
        RecordInserter.insert(DatabaseHolder.daoLazy.value, records)
    }
}
