/*
 * Schema hooks that OpenHelperCallback drives at create, open and migration time. The result of
 * validateMigration decides whether a migrated or pre-existing file is accepted.
 */
package fever;

/** A schema: creates, drops, opens and validates its tables. */
public abstract class OpenDelegate {
    /**
     * Schema version; OpenHelperCallback passes it to its superclass as the target version.
     */
    public final int version;

    public OpenDelegate(int version, int unused) {
        this.version = version;
    }

    public abstract void createAllTables(SqliteDatabase db);

    public abstract void dropAllTables(SqliteDatabase db);

    public abstract void onCreate(SqliteDatabase db);

    public abstract void onOpen(SqliteDatabase db);

    public abstract void onPreMigrate(SqliteDatabase db);

    public abstract SchemaValidation validateMigration(SqliteDatabase db);

    /**
     * An optional hook whose default does nothing; subclasses override it only when they need
     * post-migration work.
     */
    public void onPostMigrate(SqliteDatabase db) {
    }
}
