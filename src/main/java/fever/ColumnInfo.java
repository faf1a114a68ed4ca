/*
 * Compares a column the schema expects with one read from the database. The affinity is derived
 * once at construction, so equals and hashCode work on the affinity and never on the raw type
 * text.
 */
package fever;

import java.util.Locale;
import java.util.Objects;

/**
 * A table column as the schema declares it (createdFrom 1) or as the file holds it (createdFrom
 * 2). Types compare by SQLite affinity; defaults compare only when the declared one is known.
 */
public final class ColumnInfo {
    public final int primaryKeyPosition;
    public final String name;
    public final String type;
    public final String defaultValue;
    public final boolean notNull;
    public final int createdFrom;
    public final String affinity;

    public ColumnInfo(int primaryKeyPosition, String name, String type, String defaultValue, boolean notNull, int createdFrom) {
        this.primaryKeyPosition = primaryKeyPosition;
        this.name = name;
        this.type = type;
        this.defaultValue = defaultValue;
        this.notNull = notNull;
        this.createdFrom = createdFrom;
        this.affinity = affinityOf(type);
    }

    /**
     * The checks run in SQLite's order and the first match wins: "BIGINT" is INTEGER, "FLOATING
     * POINT" is also INTEGER because it holds "INT", and "DECIMAL" matches nothing, so it is
     * NUMERIC.
     */
    static String affinityOf(String type) {
        if (type == null) {
            return "BLOB";
        }
        // Locale.US keeps the mapping fixed; under a Turkish default locale "int" would not become
        // "INT".
        String upper = type.toUpperCase(Locale.US);
        if (upper.contains("INT")) {
            return "INTEGER";
        }
        if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) {
            return "TEXT";
        }
        if (upper.contains("BLOB")) {
            return "BLOB";
        }
        if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) {
            return "REAL";
        }
        return "NUMERIC";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColumnInfo)) {
            return false;
        }
        ColumnInfo column = (ColumnInfo) other;
        // Only membership in the primary key counts, so positions 1 and 2 still match.
        if ((primaryKeyPosition > 0) != (column.primaryKeyPosition > 0) || !name.equals(column.name) || notNull != column.notNull) {
            return false;
        }
        // A known expected default must equal the found one; a null expected default accepts any
        // found default.
        if (createdFrom == 1 && column.createdFrom == 2 && defaultValue != null && !defaultValue.equals(column.defaultValue)) {
            return false;
        }
        if (createdFrom == 2 && column.createdFrom == 1 && column.defaultValue != null && !column.defaultValue.equals(defaultValue)) {
            return false;
        }
        // Columns of the same origin need identical defaults, with two nulls counting as equal.
        if (createdFrom == column.createdFrom && !Objects.equals(defaultValue, column.defaultValue)) {
            return false;
        }
        return affinity.equals(column.affinity);
    }

    @Override
    public int hashCode() {
        // Built only from fields that every equal pair shares, so equal columns hash alike
        // whatever their defaults or key positions.
        return (name.hashCode() * 31 + affinity.hashCode()) * 31 + (notNull ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "Column{name='" + name + "', type='" + type + "', affinity='" + affinity + "', notNull=" + notNull + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
    }
}
