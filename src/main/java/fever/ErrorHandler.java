/*
 * Lifecycle hooks that a database open helper calls for one schema version. Subclasses must supply
 * create and upgrade, while configure and open do nothing by default.
 */
package fever;

/** What an open helper calls while it opens a database of the given schema version. */
public abstract class ErrorHandler {
    public final int version;

    public ErrorHandler(int version) {
        this.version = version;
    }

    public void onConfigure(SqliteDatabase db) {
    }

    public abstract void onCreate(SqliteDatabase db);

    public abstract void onUpgrade(SqliteDatabase db, int oldVersion, int newVersion);

    public void onDowngrade(SqliteDatabase db, int oldVersion, int newVersion) {
        // Every downgrade fails by default: an old version of 3 and a new version of 2 throw; a
        // subclass overrides this to allow one.
        throw new IllegalStateException("Can't downgrade database from version " + oldVersion + " to " + newVersion);
    }

    public void onOpen(SqliteDatabase db) {
    }
}
