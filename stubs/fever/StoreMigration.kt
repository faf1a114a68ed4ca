/*
 * Adds two suspending hooks.
 */
package fever

/** Stand-in for datastore's DataMigration (no counterpart served under this name): whether and how to migrate the current data. */
interface StoreMigration : CleanUpOwner {
    suspend fun shouldMigrate(current: Any?): Boolean

    suspend fun migrate(current: Any?): Any?
}
