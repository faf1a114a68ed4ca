/*
 * A value object for one foreign key: the referenced table, the delete and update actions, and the
 * paired local and referenced column lists; equality, hashing and text all cover these five
 * fields.
 */
package fever;

import java.util.List;
import java.util.Objects;

public final class ForeignKeyInfo {
    public final String referenceTable;
    public final String onDelete;
    public final String onUpdate;
    public final List<String> columnNames;
    public final List<String> referenceColumnNames;

    public ForeignKeyInfo(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
        this.referenceTable = referenceTable;
        this.onDelete = onDelete;
        this.onUpdate = onUpdate;
        this.columnNames = columnNames;
        this.referenceColumnNames = referenceColumnNames;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ForeignKeyInfo)) {
            return false;
        }
        ForeignKeyInfo key = (ForeignKeyInfo) other;
        // onDelete and onUpdate may be null on either side, but referenceTable and both column
        // lists must be non-null or this throws NullPointerException; column order counts, so [a,
        // b] and [b, a] differ.
        return referenceTable.equals(key.referenceTable) && Objects.equals(onDelete, key.onDelete) && Objects.equals(onUpdate, key.onUpdate)
                && columnNames.equals(key.columnNames) && referenceColumnNames.equals(key.referenceColumnNames);
    }

    @Override
    public int hashCode() {
        // Objects.hash hashes a null field as 0, so hash codes stay consistent with equals over
        // the same five fields.
        return Objects.hash(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
    }

    @Override
    public String toString() {
        return "ForeignKey{referenceTable='" + referenceTable + "', onDelete='" + onDelete + "', onUpdate='" + onUpdate + "', columnNames=" + columnNames + ", referenceColumnNames=" + referenceColumnNames + "}";
    }
}
