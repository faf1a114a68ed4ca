/*
 * Immutable bundle of the builder's settings, with the lists stored as passed, plus a greedy
 * search for an upgrade route through the migrations.
 */
package fever;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** What DatabaseBuilder hands to the database it builds. */
public final class DatabaseConfig {
    public final Context context;
    public final String name;
    public final OpenHelperFactory openHelperFactory;
    public final List<Migration> migrations;
    public final List<DatabaseCallback> callbacks;
    public final boolean allowMainThreadQueries;

    public DatabaseConfig(Context context, String name, OpenHelperFactory openHelperFactory, List<Migration> migrations, List<DatabaseCallback> callbacks, boolean allowMainThreadQueries) {
        this.context = context;
        this.name = name;
        this.openHelperFactory = openHelperFactory;
        this.migrations = migrations;
        this.callbacks = callbacks;
        this.allowMainThreadQueries = allowMainThreadQueries;
    }

    /**
     * The migrations leading from start to end, each step taking the one that goes furthest
     * without passing end; null when there is no such path.
     */
    public List<Migration> findMigrationPath(int start, int end) {
        List<Migration> path = new ArrayList<>();
        int current = start;
        // From each version it jumps as far as allowed: with 1→2, 1→3 and 3→4, start 1 and end 4,
        // it takes 1→3 then 3→4.
        while (current < end) {
            Migration best = null;
            for (Migration migration : migrations) {
                if (migration.startVersion == current && migration.endVersion <= end
                        && (best == null || migration.endVersion > best.endVersion)) {
                    best = migration;
                }
            }
            if (best == null) {
                // A version with no migration leaving it ends the search with null.
                return null;
            }
            path.add(best);
            current = best.endVersion;
        }
        // start equal to end gives an empty path; start above end gives null, since the loop never
        // runs.
        return current == end ? path : null;
    }
}
