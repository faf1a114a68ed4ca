package fever;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/** A table's columns, foreign keys and indices, declared or read from a database file. */
public final class TableSchema {
    public final String name;
    public final Map<String, ColumnInfo> columns;
    public final Set<ForeignKeyInfo> foreignKeys;
    /**
     * May be null, in which case equals skips comparing indices.
     */
    public final Set<IndexInfo> indices;

    public TableSchema(String name, Map<String, ColumnInfo> columns, Set<ForeignKeyInfo> foreignKeys, Set<IndexInfo> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /** Reads the table through PRAGMA; a missing table has no columns. */
    public static TableSchema read(SqliteDatabase db, String tableName) {
        // Each row of table_info is one column, and its 0-or-1 notnull value becomes a boolean.
        Map<String, ColumnInfo> columns = new HashMap<>();
        // Backticks quote the name, so identifiers with spaces or keyword names still parse.
        try (Cursor cursor = db.query("PRAGMA table_info(`" + tableName + "`)")) {
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                columns.put(name, new ColumnInfo(cursor.getInt(cursor.getColumnIndexOrThrow("pk")), name,
                        cursor.getString(cursor.getColumnIndexOrThrow("type")), cursor.getString(cursor.getColumnIndexOrThrow("dflt_value")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("notnull")) != 0, 2));
            }
        }
        Set<ForeignKeyInfo> foreignKeys = new HashSet<>();
        try (Cursor cursor = db.query("PRAGMA foreign_key_list(`" + tableName + "`)")) {
            // A composite foreign key comes back as one row per column with a shared id, so the
            // rows are grouped by id and sorted by seq through a TreeMap. For id 0 with rows seq 1
            // (b to y) and seq 0 (a to x), from becomes [a, b] and to becomes [x, y].
            Map<Integer, TreeMap<Integer, String[]>> byId = new HashMap<>();
            Map<Integer, String[]> heads = new HashMap<>();
            while (cursor.moveToNext()) {
                int id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                byId.computeIfAbsent(id, k -> new TreeMap<>()).put(cursor.getInt(cursor.getColumnIndexOrThrow("seq")),
                        new String[]{cursor.getString(cursor.getColumnIndexOrThrow("from")), cursor.getString(cursor.getColumnIndexOrThrow("to"))});
                // Every row of one key repeats the target table and the delete and update actions,
                // so the copy from the last row serves for the whole key.
                heads.put(id, new String[]{cursor.getString(cursor.getColumnIndexOrThrow("table")),
                        cursor.getString(cursor.getColumnIndexOrThrow("on_delete")), cursor.getString(cursor.getColumnIndexOrThrow("on_update"))});
            }
            for (Map.Entry<Integer, TreeMap<Integer, String[]>> entry : byId.entrySet()) {
                List<String> from = new ArrayList<>();
                List<String> to = new ArrayList<>();
                for (String[] pair : entry.getValue().values()) {
                    from.add(pair[0]);
                    to.add(pair[1]);
                }
                String[] head = heads.get(entry.getKey());
                foreignKeys.add(new ForeignKeyInfo(head[0], head[1], head[2], from, to));
            }
        }
        Set<IndexInfo> indices = new HashSet<>();
        List<String> indexNames = new ArrayList<>();
        try (Cursor cursor = db.query("PRAGMA index_list(`" + tableName + "`)")) {
            while (cursor.moveToNext()) {
                // Origin c marks indices made by CREATE INDEX; those created for UNIQUE or PRIMARY
                // KEY constraints are left out.
                if ("c".equals(cursor.getString(cursor.getColumnIndexOrThrow("origin")))) {
                    indexNames.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
                }
            }
        }
        // Index names are gathered and the list cursor is closed before index_info runs for each
        // name.
        for (String indexName : indexNames) {
            TreeMap<Integer, String> indexColumns = new TreeMap<>();
            try (Cursor cursor = db.query("PRAGMA index_info(`" + indexName + "`)")) {
                while (cursor.moveToNext()) {
                    // Keying by seqno keeps the column list in the index's declared order.
                    indexColumns.put(cursor.getInt(cursor.getColumnIndexOrThrow("seqno")), cursor.getString(cursor.getColumnIndexOrThrow("name")));
                }
            }
            indices.add(new IndexInfo(indexName, new ArrayList<>(indexColumns.values())));
        }
        return new TableSchema(tableName, columns, foreignKeys, indices);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TableSchema)) {
            return false;
        }
        TableSchema table = (TableSchema) other;
        // A null indices on either side counts as a match, so a schema read without indices equals
        // one that has them.
        return name.equals(table.name) && columns.equals(table.columns) && foreignKeys.equals(table.foreignKeys)
                && (indices == null || table.indices == null || indices.equals(table.indices));
    }

    @Override
    public int hashCode() {
        // indices are left out of the hash because equals may ignore them, and equal schemas must
        // hash alike.
        return (name.hashCode() * 31 + columns.hashCode()) * 31 + foreignKeys.hashCode();
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + "}";
    }
}
