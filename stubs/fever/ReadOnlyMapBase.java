package fever;

import java.util.AbstractMap;

/** Stand-in for Guava's ImmutableMap (not on the compile class path): a read-only map, built through builder(). */
public abstract class ReadOnlyMapBase extends AbstractMap {
    public static ReadOnlyMapBuilder builder() {
        return new ReadOnlyMapBuilder();
    }
}
