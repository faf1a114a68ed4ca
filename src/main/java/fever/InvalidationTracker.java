/*
 * Indexes a database's tables by name, ignoring case. The constructor maps each lower-cased name
 * to its position in tableNames and creates one QueryContainer for the same database.
 */
package fever;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** The tables of a database, by lower-case name, that its observers may watch. */
public final class InvalidationTracker {
    public final BaseDatabase database;
    public final Map<String, String> shadowTables;
    public final Map<String, Integer> tableIdLookup = new HashMap<>();
    public final String[] tableNames;
    public final QueryContainer queryContainer;

    public InvalidationTracker(BaseDatabase database, Map shadowTables, Map viewTables, String... tableNames) {
        this.database = database;
        this.shadowTables = shadowTables;
        this.tableNames = tableNames;
        this.queryContainer = new QueryContainer(database);
        for (int i = 0; i < tableNames.length; i++) {
            // Locale.US keeps the lower-casing the same under every device locale. If two names
            // differ only in case, the later index replaces the earlier one.
            tableIdLookup.put(tableNames[i].toLowerCase(Locale.US), i);
        }
    }

    /** The tables behind the given names: this tracker keeps no views, so every name is a table. */
    public String[] resolveTables(String[] names) {
        // Returns the same array, not a copy, so changes by the caller show through.
        return names;
    }
}
