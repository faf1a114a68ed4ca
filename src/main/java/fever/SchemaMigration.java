/*
 * Runs one step of a SQL schema migration, selected by an index. The one-argument constructor
 * derives the start and end schema versions that it hands to Migration from that index. migrate
 * switches on the same index and executes a fixed batch of statements. Indexes 0 to 8 each have
 * their own case. Every other value falls to the default, which creates the search tables. The
 * three-argument constructor takes the version range directly.
 */
package fever;

public final class SchemaMigration extends Migration {
    /**
     * Chooses which case migrate executes; set by both constructors.
     */
    public final int version;

    public SchemaMigration(int i) {
        // Example: index 8 gives versions 2 to 3, and index 9 gives 3 to 4. Every other index,
        // such as 0 or 5, gives 1 to 2.
        super(i == 8 ? 2 : i == 9 ? 3 : 1, i == 8 ? 3 : i == 9 ? 4 : 2);
        this.version = i;
    }

    @Override
    public final void migrate(SqlDatabase db) {
        switch (version) {
            case 0:
                // The alarm ids must be copied into SystemIdInfo before alarmInfo is dropped. The
                // worktag insert then adds one tag per work spec, named after its worker class,
                // and OR IGNORE skips pairs that already exist.
                db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("INSERT INTO SystemIdInfo(work_spec_id, system_id) SELECT work_spec_id, alarm_id AS system_id FROM alarmInfo");
                db.execSQL("DROP TABLE IF EXISTS alarmInfo");
                db.execSQL("INSERT OR IGNORE INTO worktag(tag, work_spec_id) SELECT worker_class_name AS tag, id AS work_spec_id FROM workspec");
                return;
            case 1:
                // Only rows with a nonzero interval, a state other than 2, 3 or 5, and the value
                // -1 are reset to 0.
                db.execSQL("UPDATE workspec SET schedule_requested_at=0 WHERE state NOT IN (2, 3, 5) AND schedule_requested_at=-1 AND interval_duration<>0");
                return;
            case 2:
                // Both new columns default to -1, so existing rows satisfy NOT NULL.
                db.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` INTEGER NOT NULL DEFAULT -1");
                db.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` INTEGER NOT NULL DEFAULT -1");
                return;
            case 3:
                // Progress rows follow their WorkSpec through cascading updates and deletes.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                return;
            case 4:
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec` (`period_start_time`)");
                return;
            case 5:
                db.execSQL("ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0");
                return;
            case 6:
                db.execSQL("ALTER TABLE workspec ADD COLUMN `out_of_quota_policy` INTEGER NOT NULL DEFAULT 0");
                return;
            case 7:
                // IF NOT EXISTS lets these statements run against a database that already has the
                // tables.
                db.execSQL("CREATE TABLE IF NOT EXISTS `t_unlock` (`playId` INTEGER NOT NULL, `curLockNum` INTEGER NOT NULL, PRIMARY KEY(`playId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `t_short_play` (`playId` INTEGER NOT NULL, `title` TEXT NOT NULL, `categories` TEXT NOT NULL, `total` INTEGER NOT NULL, `progressState` INTEGER NOT NULL, `desc` TEXT NOT NULL, `coverImageUrl` TEXT NOT NULL, `language` TEXT NOT NULL, `isSelectTaged` INTEGER NOT NULL, `isPushed` INTEGER NOT NULL, PRIMARY KEY(`playId`))");
                return;
            case 8:
                db.execSQL("ALTER TABLE `t_history` ADD COLUMN `isFeedHistory` INTEGER NOT NULL DEFAULT 0");
                db.execSQL("CREATE TABLE IF NOT EXISTS `t_play_id_tag` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playId` INTEGER NOT NULL, `typeName` TEXT NOT NULL, `tagIds` TEXT NOT NULL, `areaCode` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `t_new_play` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playId` INTEGER NOT NULL)");
                // t_short_play is rebuilt through a copy table because the new layout changes the
                // primary key to an autoincrement rowId. The drop must come before the rename, or
                // the rename would clash with the old table's name.
                db.execSQL("CREATE TABLE IF NOT EXISTS `_new_t_short_play` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL DEFAULT 0, `playId` INTEGER NOT NULL, `title` TEXT NOT NULL, `categories` TEXT NOT NULL, `total` INTEGER NOT NULL, `progressState` INTEGER NOT NULL, `desc` TEXT NOT NULL, `coverImageUrl` TEXT NOT NULL, `language` TEXT NOT NULL, `cusTags` TEXT NOT NULL DEFAULT '', `isSelectTaged` INTEGER NOT NULL, `isPushed` INTEGER NOT NULL, `isNew` INTEGER NOT NULL DEFAULT 0, `rate` INTEGER NOT NULL DEFAULT 0, `isAdItem` INTEGER NOT NULL DEFAULT 0)");
                // Only the ten old columns are copied. For copied rows, rowId is assigned by
                // autoincrement, and cusTags, isNew, rate and isAdItem take their defaults.
                db.execSQL("INSERT INTO `_new_t_short_play` (`playId`,`title`,`categories`,`total`,`progressState`,`desc`,`coverImageUrl`,`language`,`isSelectTaged`,`isPushed`) SELECT `playId`,`title`,`categories`,`total`,`progressState`,`desc`,`coverImageUrl`,`language`,`isSelectTaged`,`isPushed` FROM `t_short_play`");
                db.execSQL("DROP TABLE `t_short_play`");
                db.execSQL("ALTER TABLE `_new_t_short_play` RENAME TO `t_short_play`");
                return;
            default:
                // Reached for index 9 and for any index outside 0 to 8, including negative ones.
                db.execSQL("CREATE TABLE IF NOT EXISTS `t_search_history` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `history` TEXT NOT NULL, `lang` TEXT NOT NULL, `createTime` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `t_rec_search` (`playId` INTEGER NOT NULL, PRIMARY KEY(`playId`))");
                return;
        }
    }

    /**
     * Takes the version range explicitly, so the index and the range need not follow the
     * one-argument mapping.
     */
    public SchemaMigration(int startVersion, int endVersion, int i) {
        super(startVersion, endVersion);
        this.version = i;
    }
}
