/*
 * A value object for an index: its name and its ordered column list, both used for comparing,
 * hashing and printing.
 */
package fever;

import java.util.List;

public final class IndexInfo {
    public final String name;
    public final List<String> columns;

    public IndexInfo(String name, List<String> columns) {
        this.name = name;
        this.columns = columns;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IndexInfo && name.equals(((IndexInfo) other).name) && columns.equals(((IndexInfo) other).columns);
    }

    @Override
    public int hashCode() {
        // Equal names with columns [a, b] and [b, a] compare as different; a null name or column
        // list throws.
        return name.hashCode() * 31 + columns.hashCode();
    }

    @Override
    public String toString() {
        return "Index{name='" + name + "', columns=" + columns + "}";
    }
}
