/*
 * Forwarding base for maps. delegate() is called again for every operation, so a subclass may
 * return a different map over time and each call acts on the current one. keySet, values and
 * entrySet are the delegate's own views, so changes made through them write straight to the
 * delegate.
 */
package fever;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/** A Map that hands every call on to the map that delegate() returns (Guava's ForwardingMap). */
public abstract class DelegatingMap implements Map {
    /**
     * Must not return null or this; returning this would make every forwarded call recurse without
     * end.
     */
    public abstract Map delegate();

    @Override
    public int size() {
        return delegate().size();
    }

    @Override
    public boolean isEmpty() {
        return delegate().isEmpty();
    }

    @Override
    public boolean containsKey(Object key) {
        return delegate().containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return delegate().containsValue(value);
    }

    @Override
    public Object get(Object key) {
        return delegate().get(key);
    }

    @Override
    public Object put(Object key, Object value) {
        return delegate().put(key, value);
    }

    @Override
    public Object remove(Object key) {
        return delegate().remove(key);
    }

    @Override
    public void putAll(Map map) {
        delegate().putAll(map);
    }

    @Override
    public void clear() {
        delegate().clear();
    }

    @Override
    public Set keySet() {
        return delegate().keySet();
    }

    @Override
    public Collection values() {
        return delegate().values();
    }

    @Override
    public Set entrySet() {
        return delegate().entrySet();
    }
}
