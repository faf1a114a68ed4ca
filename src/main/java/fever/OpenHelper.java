/*
 * Contract for a database that opens on first use: get a writable handle, report its file name,
 * close it.
 */
package fever;

/** Opens a database file on first use, creating or migrating it through its callback. */
public interface OpenHelper {
    SqliteDatabase getWritableDatabase();

    String getDatabaseName();

    void close();
}
