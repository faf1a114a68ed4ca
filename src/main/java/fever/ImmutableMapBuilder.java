/*
 * A thin wrapper over the stdlib's MapBuilder: put adds an entry and returns the previous value,
 * and build freezes that same map and returns it.
 */
package fever;

import java.util.Map;

import kotlin.collections.builders.MapBuilder;

/** The stdlib's MapBuilder (a map filled once, then frozen by build()), handed on. */
public final class ImmutableMapBuilder {
    private final MapBuilder<Object, Object> map;

    public ImmutableMapBuilder(int initialCapacity) {
        this.map = new MapBuilder<>(initialCapacity);
    }

    public Object put(Object key, Object value) {
        return map.put(key, value);
    }

    public Map<Object, Object> build() {
        return map.build();
    }
}
