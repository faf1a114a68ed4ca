/*
 * Shared mutable slot that DatabaseHelper.wrap reads and overwrites with its current wrapper.
 */
package fever;

/** Holds the wrapper of the helper's open connection, so each connection is wrapped once. */
public final class DefaultOptions {
    public SqliteDatabase database;

    public DefaultOptions(SqliteDatabase database, int mask) {
        this.database = database;
    }
}
