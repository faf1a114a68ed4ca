package fever;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Stand-in for Guava's RegularImmutableMap (not on the compile class path): the entries of a builder, in insertion order, read-only. */
public final class ArrayReadOnlyMap extends ReadOnlyMapBase {
    public static final ArrayReadOnlyMap EMPTY = new ArrayReadOnlyMap(new LinkedHashMap());

    public final Map entries;

    public ArrayReadOnlyMap(LinkedHashMap entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    @Override
    public Object get(Object key) {
        return entries.get(key);
    }

    @Override
    public Set entrySet() {
        return entries.entrySet();
    }
}
