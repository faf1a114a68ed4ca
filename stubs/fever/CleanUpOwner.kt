package fever

/** Stand-in for datastore's DataMigration clean-up step (no counterpart served under this name). */
interface CleanUpOwner {
    suspend fun cleanUp()
}
