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

    public InvalidationTracker(BaseDatabase database, Map shadowTables, Map viewTables, String... tableNames) {
        this.database = database;
        this.shadowTables = shadowTables;
        this.tableNames = tableNames;
        for (int i = 0; i < tableNames.length; i++) {
            tableIdLookup.put(tableNames[i].toLowerCase(Locale.US), i);
        }
    }
}
