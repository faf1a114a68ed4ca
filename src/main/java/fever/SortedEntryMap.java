/*
 * Keeps entries in a list plus two overflow maps, with a size cap and a frozen flag held as public
 * fields. Equality and hashing ignore how entries are split between the list and the overflow:
 * each builds one TreeMap from the overflow entries and then lays the list entries over it.
 */
package fever;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * The field map of an ExtensionSet (protobuf's SmallSortedMap): the first entries in a sorted
 * list, the rest in overflow maps; immutable once frozen.
 */
public final class SortedEntryMap {
    public final int maxArraySize;
    public final List entryList = new ArrayList();
    public Map overflowEntries = Collections.emptyMap();
    public Map descendingOverflowEntries = Collections.emptyMap();
    public boolean immutable;

    public SortedEntryMap(int maxArraySize) {
        this.maxArraySize = maxArraySize;
    }

    public Map.Entry getEntryAt(int index) {
        return (Map.Entry) entryList.get(index);
    }

    public Set getOverflowEntrySet() {
        return overflowEntries.isEmpty() ? Collections.emptySet() : overflowEntries.entrySet();
    }

    private Map allEntries() {
        // List entries are put last, so a list entry wins over an overflow entry with the same
        // key. The TreeMap also requires all keys to be mutually comparable.
        Map all = new TreeMap(overflowEntries);
        for (Object entry : entryList) {
            all.put(((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue());
        }
        return all;
    }

    /** Whether both maps hold the same entries. */
    public boolean contentEquals(SortedEntryMap other) {
        return allEntries().equals(other.allEntries());
    }

    public int contentHashCode() {
        return allEntries().hashCode();
    }
}
