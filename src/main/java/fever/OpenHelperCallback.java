/*
 * Drives a database's lifecycle through its delegate. A new file gets all tables, a version change
 * runs a migration path and must validate, and each open checks the stored identity hash. The
 * identity lives in room_master_table at row id 42: updateIdentity writes it after every
 * successful create or migration, and checkIdentity reads it back. onOpen clears config, so after
 * the first open onUpgrade finds no path and throws.
 */
package fever;

import android.database.Cursor;

import java.util.List;

/**
 * Creates, migrates and checks a database for its delegate: a new file gets all tables, an older
 * version runs the config's migrations and must then validate, and every open checks the identity
 * hash in room_master_table.
 */
public final class OpenHelperCallback extends ErrorHandler {
    /**
     * Not final, because onOpen sets it to null once the database is open.
     */
    public DatabaseConfig config;
    public final OpenDelegate delegate;
    public final String identityHash;
    /**
     * Also accepted by checkIdentity, but updateIdentity only ever writes identityHash, so any
     * restamp replaces it.
     */
    public final String legacyHash;

    public OpenHelperCallback(DatabaseConfig config, OpenDelegate delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.config = config;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onCreate(SqliteDatabase db) {
        // Checked before createAllTables, because creating tables makes the schema non-empty. A
        // file that already had tables other than android_metadata is treated as pre-packaged and
        // must validate.
        boolean empty = hasEmptySchema(db);
        delegate.createAllTables(db);
        if (!empty) {
            SchemaValidation result = delegate.validateMigration(db);
            if (!result.isValid) {
                throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.message);
            }
        }
        // Stamped before delegate.onCreate, so that hook already sees the identity row.
        updateIdentity(db);
        delegate.onCreate(db);
    }

    @Override
    public void onUpgrade(SqliteDatabase db, int oldVersion, int newVersion) {
        // A null config and a missing path both end in the exception below.
        List<Migration> path = config == null ? null : config.findMigrationPath(oldVersion, newVersion);
        if (path == null) {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found.");
        }
        // The pre-migrate hook runs once before any step. The migrations then run in list order,
        // each on the result of the one before.
        delegate.onPreMigrate(db);
        for (Migration migration : path) {
            migration.migrate(db);
        }
        // Validation runs once after the whole path, not after each step, so intermediate schemas
        // need not be valid.
        SchemaValidation result = delegate.validateMigration(db);
        if (!result.isValid) {
            throw new IllegalStateException("Migration didn't properly handle: " + result.message);
        }
        // The post-migrate hook and the restamp happen only after validation passes. A failure
        // leaves the old hash in room_master_table.
        delegate.onPostMigrate(db);
        updateIdentity(db);
    }

    @Override
    public void onDowngrade(SqliteDatabase db, int oldVersion, int newVersion) {
        // Downgrades use the same path lookup, hooks and validation as upgrades, just with
        // oldVersion above newVersion.
        onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(SqliteDatabase db) {
        // The identity check runs before delegate.onOpen, so that hook never sees a database that
        // failed it.
        checkIdentity(db);
        delegate.onOpen(db);
        config = null;
    }

    private void checkIdentity(SqliteDatabase db) {
        if (hasRoomMasterTable(db)) {
            String hash = null;
            // Reads the single row written by updateIdentity. A missing row leaves hash null,
            // which matches neither expected hash and so throws.
            try (Cursor cursor = db.query("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1")) {
                if (cursor.moveToFirst()) {
                    hash = cursor.getString(0);
                }
            }
            if (!identityHash.equals(hash) && !legacyHash.equals(hash)) {
                throw new IllegalStateException("Cannot verify the data integrity: the schema changed without a version change. Expected identity hash: " + identityHash + ", found: " + hash);
            }
        } else {
            // With no master table, the file was never stamped by this code, so its schema is
            // validated and, if valid, stamped now.
            SchemaValidation result = delegate.validateMigration(db);
            if (!result.isValid) {
                throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.message);
            }
            delegate.onPostMigrate(db);
            updateIdentity(db);
        }
    }

    private void updateIdentity(SqliteDatabase db) {
        // Creates the table on first use. INSERT OR REPLACE on the fixed id keeps at most one row,
        // overwriting any older hash.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SqlStatement statement = db.compileStatement("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)");
        statement.bindString(1, identityHash);
        statement.executeInsert();
        statement.close();
    }

    private static boolean hasRoomMasterTable(SqliteDatabase db) {
        try (Cursor cursor = db.query("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name='room_master_table'")) {
            // The query returns a row holding 1 when the table exists and no row otherwise, so
            // moveToFirst alone decides.
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        }
    }

    private static boolean hasEmptySchema(SqliteDatabase db) {
        try (Cursor cursor = db.query("SELECT count(*) FROM sqlite_master WHERE name != 'android_metadata'")) {
            // count(*) always returns exactly one row. The schema counts as empty when it is 0,
            // ignoring android_metadata, which Android creates itself.
            return cursor.moveToFirst() && cursor.getInt(0) == 0;
        }
    }
}
