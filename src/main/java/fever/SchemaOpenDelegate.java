/*
 * Creates, drops, opens and validates one of three SQLite schemas, picked by the variant number
 * given at construction: a work-scheduling schema with foreign keys, a play-data schema of eight
 * tables and a one-table log schema. Each overridden method switches on that number in the same
 * three-way split, so the DDL in createAllTables, the drop list in dropAllTables and the expected
 * shapes in validateMigration must change together. The delegate keeps the owning database object,
 * casts it to the concrete class matching the variant, and on open stores the connection on it,
 * runs its open hook and walks its callback list. validateMigration compares expected and actual
 * table shapes one table at a time and stops at the first difference.
 */
package fever;

import androidx.work.impl.WorkDatabase_Impl;

import com.ixtedex.shorttv.series.PlayDB_DramaDatabase_Impl;
import com.ixtedex.shorttv.series.s_log.db.LogDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Holds no state beyond the two final fields set in the constructor, so one instance serves a
 * single database for its whole life and never switches schema after it is built.
 */
public final class SchemaOpenDelegate extends OpenDelegate {

    /**
     * Each branch casts this to the concrete database class for the variant, reaching its
     * callbacks list, its sqliteDatabase field and its onDatabaseOpened hook; if the object does
     * not match the variant, for example a log database passed with variant 0, the first cast
     * throws ClassCastException.
     */
    public final BaseDatabase database;

    // 0: WorkManager database, 1: play database, anything else: log database
    public final int variant;

    /**
     * The variant must match the runtime type of the database argument for the casts in the
     * lifecycle methods to succeed; values other than 0 and 1 all select the log schema, so a
     * negative or large number does not fail here but later, at the cast.
     */
    public SchemaOpenDelegate(BaseDatabase database, int schema, int variant) {
        // The schema number is handed to the base class unchanged and the second argument is fixed
        // at 0; this class reads neither value back.
        super(schema, 0);
        this.variant = variant;
        this.database = database;
    }

    /**
     * Runs only CREATE ... IF NOT EXISTS and INSERT OR REPLACE statements, so calling it on a
     * database that already holds these tables leaves existing tables and rows in place rather
     * than failing.
     */
    @Override
    public void createAllTables(SqliteDatabase _db) {
        switch (variant) {
            case 0:
                // Dependency names WorkSpec in its foreign keys before WorkSpec is created; SQLite
                // accepts a reference to a table that does not yet exist and only checks it when
                // rows are written, so this order is allowed.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Each foreign-key column of Dependency gets its own index so that cascades and
                // lookups from WorkSpec by either id do not scan the whole table;
                // validateMigration expects both index names exactly as written here.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // WorkSpec has 25 columns; only input_merger_class_name, required_network_type and
                // content_uri_triggers lack NOT NULL, and validateMigration marks exactly those
                // three as nullable, so adding or relaxing a constraint here needs the matching
                // ColumnInfo change there.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                // WorkTag and WorkName have two-column primary keys, so the same tag or name can
                // point at many work specs but each pair appears once.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                // SystemIdInfo and WorkProgress use work_spec_id alone as primary key, allowing at
                // most one row per work spec, and they get no extra index because the key already
                // serves as one.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                // The master table is created in every branch; it is not listed in dropAllTables,
                // so it survives a drop and the next createAllTables overwrites its row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps a single row, so repeated creation
                // overwrites the stored identity string instead of adding rows.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                break;

            case 1:
                // AUTOINCREMENT on rowId means SQLite hands out ids that only grow and are not
                // reused after deletes; the other three columns are all NOT NULL with no default,
                // so an insert must supply each one.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `t_search_history` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `history` TEXT NOT NULL, `lang` TEXT NOT NULL, `createTime` INTEGER NOT NULL)");
                // t_rec_search keeps only play ids, and playId as primary key rejects the same id
                // twice unless the insert uses a conflict clause.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `t_rec_search` (`playId` INTEGER NOT NULL, PRIMARY KEY(`playId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `t_collect` (`playId` INTEGER NOT NULL, `total` INTEGER NOT NULL, `progressState` INTEGER NOT NULL, `desc` TEXT NOT NULL, `title` TEXT NOT NULL, `coverImage` TEXT NOT NULL, `language` TEXT NOT NULL, `playEpisodesNum` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, PRIMARY KEY(`playId`))");
                // isFeedHistory is the one column of t_history with a default, so inserts that
                // omit it store 0; validateMigration expects that default as the string "0".
                _db.execSQL("CREATE TABLE IF NOT EXISTS `t_history` (`playId` INTEGER NOT NULL, `total` INTEGER NOT NULL, `progressState` INTEGER NOT NULL, `desc` TEXT NOT NULL, `title` TEXT NOT NULL, `coverImage` TEXT NOT NULL, `language` TEXT NOT NULL, `playCount` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `isFeedHistory` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`playId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `t_unlock` (`playId` INTEGER NOT NULL, `curLockNum` INTEGER NOT NULL, PRIMARY KEY(`playId`))");
                // Five columns of t_short_play carry defaults (rowId 0, cusTags empty text, isNew,
                // rate and isAdItem 0); unlike t_play_id_tag and t_new_play, rowId here also has
                // DEFAULT 0, and validateMigration checks that default too.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `t_short_play` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL DEFAULT 0, `playId` INTEGER NOT NULL, `title` TEXT NOT NULL, `categories` TEXT NOT NULL, `total` INTEGER NOT NULL, `progressState` INTEGER NOT NULL, `desc` TEXT NOT NULL, `coverImageUrl` TEXT NOT NULL, `language` TEXT NOT NULL, `cusTags` TEXT NOT NULL DEFAULT '', `isSelectTaged` INTEGER NOT NULL, `isPushed` INTEGER NOT NULL, `isNew` INTEGER NOT NULL DEFAULT 0, `rate` INTEGER NOT NULL DEFAULT 0, `isAdItem` INTEGER NOT NULL DEFAULT 0)");
                // t_play_id_tag and t_new_play key rows by an autoincrement rowId, not by playId,
                // so the same playId may appear in several rows.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `t_play_id_tag` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playId` INTEGER NOT NULL, `typeName` TEXT NOT NULL, `tagIds` TEXT NOT NULL, `areaCode` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `t_new_play` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playId` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6a05ef08fa2e090332cb8bc0694b70f8')");
                break;

            default:
                // The log schema is a single table keyed by an autoincrementing logId; isImportant
                // is stored as an INTEGER flag with no default, so each insert must set it.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `t_log` (`logId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `logJson` TEXT NOT NULL, `logTime` INTEGER NOT NULL, `isImportant` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cd8cba78a077003d49a2649b4e174b2f')");
                break;


        }
    }

    /**
     * Drops only the variant's data tables; SQLite removes a table's indices along with it, so no
     * DROP INDEX statements are needed, and the master table is kept.
     */
    @Override
    public void dropAllTables(SqliteDatabase _db) {
        switch (variant) {
            case 0:
                // Dependency goes before WorkSpec, so when foreign keys are enforced the parent
                // table is dropped after this child; WorkTag and the later tables still refer to
                // WorkSpec at the moment it is dropped.
                _db.execSQL("DROP TABLE IF EXISTS `Dependency`");
                _db.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
                _db.execSQL("DROP TABLE IF EXISTS `WorkTag`");
                _db.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
                _db.execSQL("DROP TABLE IF EXISTS `WorkName`");
                _db.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
                _db.execSQL("DROP TABLE IF EXISTS `Preference`");
                // A null callbacks list is skipped; otherwise the loop reads the size once and
                // casts each element to DatabaseCallback, so a list element of another type throws
                // ClassCastException here.
                if ((((WorkDatabase_Impl)database).callbacks != null)) {
                    int _size = ((WorkDatabase_Impl)database).callbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((DatabaseCallback)((WorkDatabase_Impl)database).callbacks.get(_i)).getClass();
                    }
                }

                break;

            case 1:
                _db.execSQL("DROP TABLE IF EXISTS `t_search_history`");
                _db.execSQL("DROP TABLE IF EXISTS `t_rec_search`");
                _db.execSQL("DROP TABLE IF EXISTS `t_collect`");
                _db.execSQL("DROP TABLE IF EXISTS `t_history`");
                _db.execSQL("DROP TABLE IF EXISTS `t_unlock`");
                _db.execSQL("DROP TABLE IF EXISTS `t_short_play`");
                _db.execSQL("DROP TABLE IF EXISTS `t_play_id_tag`");
                _db.execSQL("DROP TABLE IF EXISTS `t_new_play`");
                // Same walk as the work branch but with a for-each loop over the play database's
                // callbacks; the tables above are already gone by the time the list is visited.
                if ((((PlayDB_DramaDatabase_Impl)database).callbacks != null)) {
                    for (DatabaseCallback _dbCallback : ((PlayDB_DramaDatabase_Impl)database).callbacks) {
                        _dbCallback.getClass();
                    }
                }

                break;

            default:
                _db.execSQL("DROP TABLE IF EXISTS `t_log`");
                // The log branch drops its one table and then visits the log database's callbacks
                // in the same way, doing nothing when the list is null.
                if ((((LogDatabase_Impl)database).callbacks != null)) {
                    for (DatabaseCallback _dbCallback : ((LogDatabase_Impl)database).callbacks) {
                        _dbCallback.getClass();
                    }
                }

                break;

        }
    }

    /**
     * Creates nothing itself; each branch only walks the owning database's callback list, so the
     * tables must already exist from createAllTables when this runs.
     */
    @Override
    public void onCreate(SqliteDatabase _db) {
        switch (variant) {
            case 0:
                // The work branch walks its callbacks by index with the size read once before the
                // loop, while the other two branches use a for-each loop over the same kind of
                // field.
                if ((((WorkDatabase_Impl)database).callbacks != null)) {
                    int _size = ((WorkDatabase_Impl)database).callbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((DatabaseCallback)((WorkDatabase_Impl)database).callbacks.get(_i)).getClass();
                    }
                }

                break;

            case 1:
                // A null list on the play database is skipped, so a database built without
                // callbacks passes through onCreate with no effect.
                if ((((PlayDB_DramaDatabase_Impl)database).callbacks != null)) {
                    for (DatabaseCallback _dbCallback : ((PlayDB_DramaDatabase_Impl)database).callbacks) {
                        _dbCallback.getClass();
                    }
                }

                break;

            default:
                if ((((LogDatabase_Impl)database).callbacks != null)) {
                    for (DatabaseCallback _dbCallback : ((LogDatabase_Impl)database).callbacks) {
                        _dbCallback.getClass();
                    }
                }

                break;

        }
    }

    @Override
    public void onOpen(SqliteDatabase _db) {
        switch (variant) {
            case 0:
                ((WorkDatabase_Impl)database).sqliteDatabase = _db;
                _db.execSQL("PRAGMA foreign_keys = ON");
                ((WorkDatabase_Impl)database).onDatabaseOpened(_db);
                if ((((WorkDatabase_Impl)database).callbacks != null)) {
                    int _size = ((WorkDatabase_Impl)database).callbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((DatabaseCallback)((WorkDatabase_Impl)database).callbacks.get(_i)).getClass();
                        // DatabaseCallback.onOpen is called through the class, not through the
                        // list element, so it runs once per registered callback, each time with
                        // the same connection; with two callbacks it runs twice.
                        DatabaseCallback.onOpen(_db);
                    }
                }

                break;

            case 1:
                ((PlayDB_DramaDatabase_Impl)database).sqliteDatabase = _db;
                ((PlayDB_DramaDatabase_Impl)database).onDatabaseOpened(_db);
                if ((((PlayDB_DramaDatabase_Impl)database).callbacks != null)) {
                    for (DatabaseCallback _dbCallback : ((PlayDB_DramaDatabase_Impl)database).callbacks) {
                        _dbCallback.getClass();
                        // As in the work branch, this is a class-level call repeated once per
                        // element of the list rather than a call on the element.
                        DatabaseCallback.onOpen(_db);
                    }
                }

                break;

            default:
                ((LogDatabase_Impl)database).sqliteDatabase = _db;
                ((LogDatabase_Impl)database).onDatabaseOpened(_db);
                // The log branch mirrors the play branch: connection stored, open hook run, then
                // one DatabaseCallback.onOpen call per registered callback.
                if ((((LogDatabase_Impl)database).callbacks != null)) {
                    for (DatabaseCallback _dbCallback : ((LogDatabase_Impl)database).callbacks) {
                        _dbCallback.getClass();
                        DatabaseCallback.onOpen(_db);
                    }
                }

                break;

        }
    }

    /**
     * All three branches make the same DatabaseUtil.preMigrate call on the given connection, so
     * the variant has no effect on this step.
     */
    @Override
    public void onPreMigrate(SqliteDatabase _db) {
        switch (variant) {
            case 0:
                DatabaseUtil.preMigrate(_db);
                break;

            case 1:
                DatabaseUtil.preMigrate(_db);
                break;

            default:
                DatabaseUtil.preMigrate(_db);
                break;

        }
    }

    /**
     * Rebuilds, in code, the shape each table of the variant should have, reads the live shape
     * with TableSchema.read, and compares the two with equals; the first mismatch returns a failed
     * SchemaValidation carrying a message, and later tables are then not checked.
     */
    @Override
    public SchemaValidation validateMigration(SqliteDatabase _db) {
        switch (variant) {
            case 0:
                // The map's initial capacity matches the table's column count, here 2;
                // ColumnInfo's first argument is the column's position in the primary key, 0 for
                // non-key columns, followed by name, declared type, default text, the NOT NULL
                // flag and a last value that is 1 in every entry of this method.
                final HashMap<String, ColumnInfo> _columnsDependency = new HashMap<String, ColumnInfo>(2);
                // work_spec_id gets key position 1 and prerequisite_id position 2, matching the
                // order in PRIMARY KEY(`work_spec_id`, `prerequisite_id`); swapping the columns in
                // the CREATE statement would make this check fail.
                _columnsDependency.put("work_spec_id", new ColumnInfo(1, "work_spec_id", "TEXT", null, true, 1));
                _columnsDependency.put("prerequisite_id", new ColumnInfo(2, "prerequisite_id", "TEXT", null, true, 1));
                // Each ForeignKeyInfo lists the parent table, the ON DELETE and ON UPDATE actions,
                // the child columns and the parent columns; the two entries differ only in the
                // child column, so both survive as separate elements of the set.
                final HashSet<ForeignKeyInfo> _foreignKeysDependency = new HashSet<ForeignKeyInfo>(2);
                _foreignKeysDependency.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                _foreignKeysDependency.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
                final HashSet<IndexInfo> _indicesDependency = new HashSet<IndexInfo>(2);
                _indicesDependency.add(new IndexInfo("index_Dependency_work_spec_id", Arrays.asList("work_spec_id")));
                _indicesDependency.add(new IndexInfo("index_Dependency_prerequisite_id", Arrays.asList("prerequisite_id")));
                // Name, columns, foreign keys and indices together form the expected schema that
                // is compared with what is actually on disk.
                final TableSchema _infoDependency = new TableSchema("Dependency", _columnsDependency, _foreignKeysDependency, _indicesDependency);
                // TableSchema.read takes the table's shape from the live connection, so a table
                // that createAllTables never built, or built with different DDL, comes back
                // different from the expected value.
                final TableSchema _existingDependency = TableSchema.read(_db, "Dependency");
                if (!_infoDependency.equals(_existingDependency)) {
                    // The message names the table, then the entity class in parentheses, then
                    // prints the expected and found schemas on their own lines; for a missing
                    // index the two printed schemas differ only in their index sets.
                    return new SchemaValidation(false, "Dependency(androidx.work.impl.model.Dependency).\n"
                            + " Expected:\n" + _infoDependency + "\n"
                            + " Found:\n" + _existingDependency);
                }
                // Capacity 25 matches the WorkSpec column count; id is the only key column, with
                // position 1, and all other entries use position 0.
                final HashMap<String, ColumnInfo> _columnsWorkSpec = new HashMap<String, ColumnInfo>(25);
                _columnsWorkSpec.put("id", new ColumnInfo(1, "id", "TEXT", null, true, 1));
                _columnsWorkSpec.put("state", new ColumnInfo(0, "state", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("worker_class_name", new ColumnInfo(0, "worker_class_name", "TEXT", null, true, 1));
                // The false flag marks input_merger_class_name as nullable, matching its DDL,
                // which has no NOT NULL; required_network_type and content_uri_triggers below are
                // the other two nullable WorkSpec columns.
                _columnsWorkSpec.put("input_merger_class_name", new ColumnInfo(0, "input_merger_class_name", "TEXT", null, false, 1));
                _columnsWorkSpec.put("input", new ColumnInfo(0, "input", "BLOB", null, true, 1));
                _columnsWorkSpec.put("output", new ColumnInfo(0, "output", "BLOB", null, true, 1));
                _columnsWorkSpec.put("initial_delay", new ColumnInfo(0, "initial_delay", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("interval_duration", new ColumnInfo(0, "interval_duration", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("flex_duration", new ColumnInfo(0, "flex_duration", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("run_attempt_count", new ColumnInfo(0, "run_attempt_count", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("backoff_policy", new ColumnInfo(0, "backoff_policy", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("backoff_delay_duration", new ColumnInfo(0, "backoff_delay_duration", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("period_start_time", new ColumnInfo(0, "period_start_time", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("minimum_retention_duration", new ColumnInfo(0, "minimum_retention_duration", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("schedule_requested_at", new ColumnInfo(0, "schedule_requested_at", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("run_in_foreground", new ColumnInfo(0, "run_in_foreground", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("out_of_quota_policy", new ColumnInfo(0, "out_of_quota_policy", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("required_network_type", new ColumnInfo(0, "required_network_type", "INTEGER", null, false, 1));
                _columnsWorkSpec.put("requires_charging", new ColumnInfo(0, "requires_charging", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("requires_device_idle", new ColumnInfo(0, "requires_device_idle", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("requires_battery_not_low", new ColumnInfo(0, "requires_battery_not_low", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("requires_storage_not_low", new ColumnInfo(0, "requires_storage_not_low", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("trigger_content_update_delay", new ColumnInfo(0, "trigger_content_update_delay", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("trigger_max_content_delay", new ColumnInfo(0, "trigger_max_content_delay", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("content_uri_triggers", new ColumnInfo(0, "content_uri_triggers", "BLOB", null, false, 1));
                // An empty set, sized 0, still takes part in the comparison, so a foreign key
                // added to WorkSpec on disk would make validation fail.
                final HashSet<ForeignKeyInfo> _foreignKeysWorkSpec = new HashSet<ForeignKeyInfo>(0);
                final HashSet<IndexInfo> _indicesWorkSpec = new HashSet<IndexInfo>(2);
                _indicesWorkSpec.add(new IndexInfo("index_WorkSpec_schedule_requested_at", Arrays.asList("schedule_requested_at")));
                _indicesWorkSpec.add(new IndexInfo("index_WorkSpec_period_start_time", Arrays.asList("period_start_time")));
                final TableSchema _infoWorkSpec = new TableSchema("WorkSpec", _columnsWorkSpec, _foreignKeysWorkSpec, _indicesWorkSpec);
                final TableSchema _existingWorkSpec = TableSchema.read(_db, "WorkSpec");
                if (!_infoWorkSpec.equals(_existingWorkSpec)) {
                    return new SchemaValidation(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n"
                            + " Expected:\n" + _infoWorkSpec + "\n"
                            + " Found:\n" + _existingWorkSpec);
                }
                // WorkTag's composite key gives tag position 1 and work_spec_id position 2,
                // following the PRIMARY KEY(`tag`, `work_spec_id`) order in createAllTables.
                final HashMap<String, ColumnInfo> _columnsWorkTag = new HashMap<String, ColumnInfo>(2);
                _columnsWorkTag.put("tag", new ColumnInfo(1, "tag", "TEXT", null, true, 1));
                _columnsWorkTag.put("work_spec_id", new ColumnInfo(2, "work_spec_id", "TEXT", null, true, 1));
                final HashSet<ForeignKeyInfo> _foreignKeysWorkTag = new HashSet<ForeignKeyInfo>(1);
                _foreignKeysWorkTag.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                final HashSet<IndexInfo> _indicesWorkTag = new HashSet<IndexInfo>(1);
                _indicesWorkTag.add(new IndexInfo("index_WorkTag_work_spec_id", Arrays.asList("work_spec_id")));
                final TableSchema _infoWorkTag = new TableSchema("WorkTag", _columnsWorkTag, _foreignKeysWorkTag, _indicesWorkTag);
                final TableSchema _existingWorkTag = TableSchema.read(_db, "WorkTag");
                if (!_infoWorkTag.equals(_existingWorkTag)) {
                    return new SchemaValidation(false, "WorkTag(androidx.work.impl.model.WorkTag).\n"
                            + " Expected:\n" + _infoWorkTag + "\n"
                            + " Found:\n" + _existingWorkTag);
                }
                // SystemIdInfo expects one foreign key and no indices; the primary-key column
                // work_spec_id has position 1 and system_id position 0.
                final HashMap<String, ColumnInfo> _columnsSystemIdInfo = new HashMap<String, ColumnInfo>(2);
                _columnsSystemIdInfo.put("work_spec_id", new ColumnInfo(1, "work_spec_id", "TEXT", null, true, 1));
                _columnsSystemIdInfo.put("system_id", new ColumnInfo(0, "system_id", "INTEGER", null, true, 1));
                final HashSet<ForeignKeyInfo> _foreignKeysSystemIdInfo = new HashSet<ForeignKeyInfo>(1);
                _foreignKeysSystemIdInfo.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                final HashSet<IndexInfo> _indicesSystemIdInfo = new HashSet<IndexInfo>(0);
                final TableSchema _infoSystemIdInfo = new TableSchema("SystemIdInfo", _columnsSystemIdInfo, _foreignKeysSystemIdInfo, _indicesSystemIdInfo);
                final TableSchema _existingSystemIdInfo = TableSchema.read(_db, "SystemIdInfo");
                if (!_infoSystemIdInfo.equals(_existingSystemIdInfo)) {
                    return new SchemaValidation(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n"
                            + " Expected:\n" + _infoSystemIdInfo + "\n"
                            + " Found:\n" + _existingSystemIdInfo);
                }
                // WorkName mirrors WorkTag: a two-column key with name first, one cascading
                // foreign key to WorkSpec and one index on work_spec_id.
                final HashMap<String, ColumnInfo> _columnsWorkName = new HashMap<String, ColumnInfo>(2);
                _columnsWorkName.put("name", new ColumnInfo(1, "name", "TEXT", null, true, 1));
                _columnsWorkName.put("work_spec_id", new ColumnInfo(2, "work_spec_id", "TEXT", null, true, 1));
                final HashSet<ForeignKeyInfo> _foreignKeysWorkName = new HashSet<ForeignKeyInfo>(1);
                _foreignKeysWorkName.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                final HashSet<IndexInfo> _indicesWorkName = new HashSet<IndexInfo>(1);
                _indicesWorkName.add(new IndexInfo("index_WorkName_work_spec_id", Arrays.asList("work_spec_id")));
                final TableSchema _infoWorkName = new TableSchema("WorkName", _columnsWorkName, _foreignKeysWorkName, _indicesWorkName);
                final TableSchema _existingWorkName = TableSchema.read(_db, "WorkName");
                if (!_infoWorkName.equals(_existingWorkName)) {
                    return new SchemaValidation(false, "WorkName(androidx.work.impl.model.WorkName).\n"
                            + " Expected:\n" + _infoWorkName + "\n"
                            + " Found:\n" + _existingWorkName);
                }
                // WorkProgress expects progress as a NOT NULL BLOB with no default, so the DDL and
                // this entry must agree on both type and nullability.
                final HashMap<String, ColumnInfo> _columnsWorkProgress = new HashMap<String, ColumnInfo>(2);
                _columnsWorkProgress.put("work_spec_id", new ColumnInfo(1, "work_spec_id", "TEXT", null, true, 1));
                _columnsWorkProgress.put("progress", new ColumnInfo(0, "progress", "BLOB", null, true, 1));
                final HashSet<ForeignKeyInfo> _foreignKeysWorkProgress = new HashSet<ForeignKeyInfo>(1);
                _foreignKeysWorkProgress.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                final HashSet<IndexInfo> _indicesWorkProgress = new HashSet<IndexInfo>(0);
                final TableSchema _infoWorkProgress = new TableSchema("WorkProgress", _columnsWorkProgress, _foreignKeysWorkProgress, _indicesWorkProgress);
                final TableSchema _existingWorkProgress = TableSchema.read(_db, "WorkProgress");
                if (!_infoWorkProgress.equals(_existingWorkProgress)) {
                    return new SchemaValidation(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n"
                            + " Expected:\n" + _infoWorkProgress + "\n"
                            + " Found:\n" + _existingWorkProgress);
                }
                // Preference is the last work table checked; long_value is the only nullable
                // column here, and there are no foreign keys or indices.
                final HashMap<String, ColumnInfo> _columnsPreference = new HashMap<String, ColumnInfo>(2);
                _columnsPreference.put("key", new ColumnInfo(1, "key", "TEXT", null, true, 1));
                _columnsPreference.put("long_value", new ColumnInfo(0, "long_value", "INTEGER", null, false, 1));
                final HashSet<ForeignKeyInfo> _foreignKeysPreference = new HashSet<ForeignKeyInfo>(0);
                final HashSet<IndexInfo> _indicesPreference = new HashSet<IndexInfo>(0);
                final TableSchema _infoPreference = new TableSchema("Preference", _columnsPreference, _foreignKeysPreference, _indicesPreference);
                final TableSchema _existingPreference = TableSchema.read(_db, "Preference");
                if (!_infoPreference.equals(_existingPreference)) {
                    return new SchemaValidation(false, "Preference(androidx.work.impl.model.Preference).\n"
                            + " Expected:\n" + _infoPreference + "\n"
                            + " Found:\n" + _existingPreference);
                }
                // Reaching this break means all seven work tables matched, and control falls
                // through to the success result at the end of the method.
                break;

            case 1:
                // Capacity 4 matches the four columns of t_search_history; rowId is the single key
                // column, so its position is 1.
                final HashMap<String, ColumnInfo> _columnsTSearchHistory = new HashMap<String, ColumnInfo>(4);
                _columnsTSearchHistory.put("rowId", new ColumnInfo(1, "rowId", "INTEGER", null, true, 1));
                _columnsTSearchHistory.put("history", new ColumnInfo(0, "history", "TEXT", null, true, 1));
                _columnsTSearchHistory.put("lang", new ColumnInfo(0, "lang", "TEXT", null, true, 1));
                _columnsTSearchHistory.put("createTime", new ColumnInfo(0, "createTime", "INTEGER", null, true, 1));
                final HashSet<ForeignKeyInfo> _foreignKeysTSearchHistory = new HashSet<ForeignKeyInfo>(0);
                final HashSet<IndexInfo> _indicesTSearchHistory = new HashSet<IndexInfo>(0);
                final TableSchema _infoTSearchHistory = new TableSchema("t_search_history", _columnsTSearchHistory, _foreignKeysTSearchHistory, _indicesTSearchHistory);
                final TableSchema _existingTSearchHistory = TableSchema.read(_db, "t_search_history");
                if (!_infoTSearchHistory.equals(_existingTSearchHistory)) {
                    return new SchemaValidation(false, "t_search_history(com.ixtedex.shorttv.series.db.pojo.SearchHistoryModel).\n"
                            + " Expected:\n" + _infoTSearchHistory + "\n"
                            + " Found:\n" + _existingTSearchHistory);
                }
                // t_rec_search has one column, which is also its whole primary key, so it is the
                // only entry with position 1.
                final HashMap<String, ColumnInfo> _columnsTRecSearch = new HashMap<String, ColumnInfo>(1);
                _columnsTRecSearch.put("playId", new ColumnInfo(1, "playId", "INTEGER", null, true, 1));
                final HashSet<ForeignKeyInfo> _foreignKeysTRecSearch = new HashSet<ForeignKeyInfo>(0);
                final HashSet<IndexInfo> _indicesTRecSearch = new HashSet<IndexInfo>(0);
                final TableSchema _infoTRecSearch = new TableSchema("t_rec_search", _columnsTRecSearch, _foreignKeysTRecSearch, _indicesTRecSearch);
                final TableSchema _existingTRecSearch = TableSchema.read(_db, "t_rec_search");
                if (!_infoTRecSearch.equals(_existingTRecSearch)) {
                    return new SchemaValidation(false, "t_rec_search(com.ixtedex.shorttv.series.db.pojo.RecommendSearch).\n"
                            + " Expected:\n" + _infoTRecSearch + "\n"
                            + " Found:\n" + _existingTRecSearch);
                }
                // t_collect shares most columns with t_history but has playEpisodesNum where
                // t_history has playCount, and it has no isFeedHistory column, so the two tables
                // are checked with separate maps.
                final HashMap<String, ColumnInfo> _columnsTCollect = new HashMap<String, ColumnInfo>(9);
                _columnsTCollect.put("playId", new ColumnInfo(1, "playId", "INTEGER", null, true, 1));
                _columnsTCollect.put("total", new ColumnInfo(0, "total", "INTEGER", null, true, 1));
                _columnsTCollect.put("progressState", new ColumnInfo(0, "progressState", "INTEGER", null, true, 1));
                _columnsTCollect.put("desc", new ColumnInfo(0, "desc", "TEXT", null, true, 1));
                _columnsTCollect.put("title", new ColumnInfo(0, "title", "TEXT", null, true, 1));
                _columnsTCollect.put("coverImage", new ColumnInfo(0, "coverImage", "TEXT", null, true, 1));
                _columnsTCollect.put("language", new ColumnInfo(0, "language", "TEXT", null, true, 1));
                _columnsTCollect.put("playEpisodesNum", new ColumnInfo(0, "playEpisodesNum", "INTEGER", null, true, 1));
                _columnsTCollect.put("createTime", new ColumnInfo(0, "createTime", "INTEGER", null, true, 1));
                final HashSet<ForeignKeyInfo> _foreignKeysTCollect = new HashSet<ForeignKeyInfo>(0);
                final HashSet<IndexInfo> _indicesTCollect = new HashSet<IndexInfo>(0);
                final TableSchema _infoTCollect = new TableSchema("t_collect", _columnsTCollect, _foreignKeysTCollect, _indicesTCollect);
                final TableSchema _existingTCollect = TableSchema.read(_db, "t_collect");
                if (!_infoTCollect.equals(_existingTCollect)) {
                    return new SchemaValidation(false, "t_collect(com.ixtedex.shorttv.series.db.pojo.CollectModel).\n"
                            + " Expected:\n" + _infoTCollect + "\n"
                            + " Found:\n" + _existingTCollect);
                }
                // Capacity 10 covers the nine shared-style columns plus isFeedHistory.
                final HashMap<String, ColumnInfo> _columnsTHistory = new HashMap<String, ColumnInfo>(10);
                _columnsTHistory.put("playId", new ColumnInfo(1, "playId", "INTEGER", null, true, 1));
                _columnsTHistory.put("total", new ColumnInfo(0, "total", "INTEGER", null, true, 1));
                _columnsTHistory.put("progressState", new ColumnInfo(0, "progressState", "INTEGER", null, true, 1));
                _columnsTHistory.put("desc", new ColumnInfo(0, "desc", "TEXT", null, true, 1));
                _columnsTHistory.put("title", new ColumnInfo(0, "title", "TEXT", null, true, 1));
                _columnsTHistory.put("coverImage", new ColumnInfo(0, "coverImage", "TEXT", null, true, 1));
                _columnsTHistory.put("language", new ColumnInfo(0, "language", "TEXT", null, true, 1));
                _columnsTHistory.put("playCount", new ColumnInfo(0, "playCount", "INTEGER", null, true, 1));
                _columnsTHistory.put("createTime", new ColumnInfo(0, "createTime", "INTEGER", null, true, 1));
                // The default is written as the text "0", the same text the DDL uses in DEFAULT 0;
                // a different spelling of the same value in the CREATE statement would need the
                // matching change here.
                _columnsTHistory.put("isFeedHistory", new ColumnInfo(0, "isFeedHistory", "INTEGER", "0", true, 1));
                final HashSet<ForeignKeyInfo> _foreignKeysTHistory = new HashSet<ForeignKeyInfo>(0);
                final HashSet<IndexInfo> _indicesTHistory = new HashSet<IndexInfo>(0);
                final TableSchema _infoTHistory = new TableSchema("t_history", _columnsTHistory, _foreignKeysTHistory, _indicesTHistory);
                final TableSchema _existingTHistory = TableSchema.read(_db, "t_history");
                if (!_infoTHistory.equals(_existingTHistory)) {
                    return new SchemaValidation(false, "t_history(com.ixtedex.shorttv.series.db.pojo.HistoryModel).\n"
                            + " Expected:\n" + _infoTHistory + "\n"
                            + " Found:\n" + _existingTHistory);
                }
                final HashMap<String, ColumnInfo> _columnsTUnlock = new HashMap<String, ColumnInfo>(2);
                _columnsTUnlock.put("playId", new ColumnInfo(1, "playId", "INTEGER", null, true, 1));
                _columnsTUnlock.put("curLockNum", new ColumnInfo(0, "curLockNum", "INTEGER", null, true, 1));
                final HashSet<ForeignKeyInfo> _foreignKeysTUnlock = new HashSet<ForeignKeyInfo>(0);
                final HashSet<IndexInfo> _indicesTUnlock = new HashSet<IndexInfo>(0);
                final TableSchema _infoTUnlock = new TableSchema("t_unlock", _columnsTUnlock, _foreignKeysTUnlock, _indicesTUnlock);
                final TableSchema _existingTUnlock = TableSchema.read(_db, "t_unlock");
                if (!_infoTUnlock.equals(_existingTUnlock)) {
                    return new SchemaValidation(false, "t_unlock(com.ixtedex.shorttv.series.db.pojo.UnlockModel).\n"
                            + " Expected:\n" + _infoTUnlock + "\n"
                            + " Found:\n" + _existingTUnlock);
                }
                // Capacity 15 matches the t_short_play column count.
                final HashMap<String, ColumnInfo> _columnsTShortPlay = new HashMap<String, ColumnInfo>(15);
                // rowId is expected to carry the default "0" as well as being the key, matching
                // DEFAULT 0 on that column in createAllTables.
                _columnsTShortPlay.put("rowId", new ColumnInfo(1, "rowId", "INTEGER", "0", true, 1));
                _columnsTShortPlay.put("playId", new ColumnInfo(0, "playId", "INTEGER", null, true, 1));
                _columnsTShortPlay.put("title", new ColumnInfo(0, "title", "TEXT", null, true, 1));
                _columnsTShortPlay.put("categories", new ColumnInfo(0, "categories", "TEXT", null, true, 1));
                _columnsTShortPlay.put("total", new ColumnInfo(0, "total", "INTEGER", null, true, 1));
                _columnsTShortPlay.put("progressState", new ColumnInfo(0, "progressState", "INTEGER", null, true, 1));
                _columnsTShortPlay.put("desc", new ColumnInfo(0, "desc", "TEXT", null, true, 1));
                _columnsTShortPlay.put("coverImageUrl", new ColumnInfo(0, "coverImageUrl", "TEXT", null, true, 1));
                _columnsTShortPlay.put("language", new ColumnInfo(0, "language", "TEXT", null, true, 1));
                // The default for cusTags is the two-character SQL literal for an empty string,
                // written with its quotes, as it appears in the DDL.
                _columnsTShortPlay.put("cusTags", new ColumnInfo(0, "cusTags", "TEXT", "''", true, 1));
                _columnsTShortPlay.put("isSelectTaged", new ColumnInfo(0, "isSelectTaged", "INTEGER", null, true, 1));
                _columnsTShortPlay.put("isPushed", new ColumnInfo(0, "isPushed", "INTEGER", null, true, 1));
                _columnsTShortPlay.put("isNew", new ColumnInfo(0, "isNew", "INTEGER", "0", true, 1));
                _columnsTShortPlay.put("rate", new ColumnInfo(0, "rate", "INTEGER", "0", true, 1));
                _columnsTShortPlay.put("isAdItem", new ColumnInfo(0, "isAdItem", "INTEGER", "0", true, 1));
                final HashSet<ForeignKeyInfo> _foreignKeysTShortPlay = new HashSet<ForeignKeyInfo>(0);
                final HashSet<IndexInfo> _indicesTShortPlay = new HashSet<IndexInfo>(0);
                final TableSchema _infoTShortPlay = new TableSchema("t_short_play", _columnsTShortPlay, _foreignKeysTShortPlay, _indicesTShortPlay);
                final TableSchema _existingTShortPlay = TableSchema.read(_db, "t_short_play");
                if (!_infoTShortPlay.equals(_existingTShortPlay)) {
                    return new SchemaValidation(false, "t_short_play(com.ixtedex.shorttv.series.db.pojo.ShortPlayDelegateModel).\n"
                            + " Expected:\n" + _infoTShortPlay + "\n"
                            + " Found:\n" + _existingTShortPlay);
                }
                // t_play_id_tag expects five NOT NULL columns with no defaults and rowId as its
                // only key column.
                final HashMap<String, ColumnInfo> _columnsTPlayIdTag = new HashMap<String, ColumnInfo>(5);
                _columnsTPlayIdTag.put("rowId", new ColumnInfo(1, "rowId", "INTEGER", null, true, 1));
                _columnsTPlayIdTag.put("playId", new ColumnInfo(0, "playId", "INTEGER", null, true, 1));
                _columnsTPlayIdTag.put("typeName", new ColumnInfo(0, "typeName", "TEXT", null, true, 1));
                _columnsTPlayIdTag.put("tagIds", new ColumnInfo(0, "tagIds", "TEXT", null, true, 1));
                _columnsTPlayIdTag.put("areaCode", new ColumnInfo(0, "areaCode", "TEXT", null, true, 1));
                final HashSet<ForeignKeyInfo> _foreignKeysTPlayIdTag = new HashSet<ForeignKeyInfo>(0);
                final HashSet<IndexInfo> _indicesTPlayIdTag = new HashSet<IndexInfo>(0);
                final TableSchema _infoTPlayIdTag = new TableSchema("t_play_id_tag", _columnsTPlayIdTag, _foreignKeysTPlayIdTag, _indicesTPlayIdTag);
                final TableSchema _existingTPlayIdTag = TableSchema.read(_db, "t_play_id_tag");
                if (!_infoTPlayIdTag.equals(_existingTPlayIdTag)) {
                    return new SchemaValidation(false, "t_play_id_tag(com.ixtedex.shorttv.series.db.pojo.PlayIdTag).\n"
                            + " Expected:\n" + _infoTPlayIdTag + "\n"
                            + " Found:\n" + _existingTPlayIdTag);
                }
                // t_new_play is the last play table checked; it holds just rowId and playId, with
                // no defaults, foreign keys or indices.
                final HashMap<String, ColumnInfo> _columnsTNewPlay = new HashMap<String, ColumnInfo>(2);
                _columnsTNewPlay.put("rowId", new ColumnInfo(1, "rowId", "INTEGER", null, true, 1));
                _columnsTNewPlay.put("playId", new ColumnInfo(0, "playId", "INTEGER", null, true, 1));
                final HashSet<ForeignKeyInfo> _foreignKeysTNewPlay = new HashSet<ForeignKeyInfo>(0);
                final HashSet<IndexInfo> _indicesTNewPlay = new HashSet<IndexInfo>(0);
                final TableSchema _infoTNewPlay = new TableSchema("t_new_play", _columnsTNewPlay, _foreignKeysTNewPlay, _indicesTNewPlay);
                final TableSchema _existingTNewPlay = TableSchema.read(_db, "t_new_play");
                if (!_infoTNewPlay.equals(_existingTNewPlay)) {
                    return new SchemaValidation(false, "t_new_play(com.ixtedex.shorttv.series.db.pojo.NewPlay).\n"
                            + " Expected:\n" + _infoTNewPlay + "\n"
                            + " Found:\n" + _existingTNewPlay);
                }
                // All eight play tables matched when this break is reached.
                break;

            default:
                // The log check covers only t_log; the master table is not compared in any branch.
                final HashMap<String, ColumnInfo> _columnsTLog = new HashMap<String, ColumnInfo>(4);
                _columnsTLog.put("logId", new ColumnInfo(1, "logId", "INTEGER", null, true, 1));
                _columnsTLog.put("logJson", new ColumnInfo(0, "logJson", "TEXT", null, true, 1));
                _columnsTLog.put("logTime", new ColumnInfo(0, "logTime", "INTEGER", null, true, 1));
                _columnsTLog.put("isImportant", new ColumnInfo(0, "isImportant", "INTEGER", null, true, 1));
                final HashSet<ForeignKeyInfo> _foreignKeysTLog = new HashSet<ForeignKeyInfo>(0);
                final HashSet<IndexInfo> _indicesTLog = new HashSet<IndexInfo>(0);
                final TableSchema _infoTLog = new TableSchema("t_log", _columnsTLog, _foreignKeysTLog, _indicesTLog);
                final TableSchema _existingTLog = TableSchema.read(_db, "t_log");
                // A mismatch on t_log is the only way the log variant can fail validation, since
                // it has just this one table.
                if (!_infoTLog.equals(_existingTLog)) {
                    return new SchemaValidation(false, "t_log(com.ixtedex.shorttv.series.s_log.db.LogEntity).\n"
                            + " Expected:\n" + _infoTLog + "\n"
                            + " Found:\n" + _existingTLog);
                }
                break;

        }
        // Reached only after every table of the chosen variant compared equal; the null message
        // marks success, with no text to report.
        return new SchemaValidation(true, null);
    }
}
