package fever;

import java.util.LinkedHashMap;

/** Stand-in for Guava's ImmutableMap.Builder (not on the compile class path): collects entries; a key put twice is an error. */
public final class ReadOnlyMapBuilder {
    public final LinkedHashMap entries = new LinkedHashMap();

    /**
     * Accepts null keys and values, which Guava rejects; duplicates throw here, in Guava at build.
     */
    public ReadOnlyMapBuilder put(Object key, Object value) {
        if (entries.containsKey(key)) {
            throw new IllegalArgumentException("Multiple entries with same key: " + key);
        }
        entries.put(key, value);
        return this;
    }

    public ArrayReadOnlyMap build() {
        return entries.isEmpty() ? ArrayReadOnlyMap.EMPTY : new ArrayReadOnlyMap(new LinkedHashMap(entries));
    }
}
