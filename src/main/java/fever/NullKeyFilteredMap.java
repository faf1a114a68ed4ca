/*
 * Presents a delegate map as if its null-key entry did not exist. Lookups, counts, views and
 * equality are all adjusted to match.
 */
package fever;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Map view over a delegate map that hides the entry with a null key.
 */
public final class NullKeyFilteredMap extends DelegatingMap {

    public final Map delegate;

    public NullKeyFilteredMap(Map delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Map delegate() {
        return delegate;
    }

    @Override
    public final boolean containsKey(Object key) {
        // A null key is reported absent even when the delegate holds it.
        return key != null && delegate.containsKey(key);
    }

    @Override
    public final boolean containsValue(Object value) {
        // Scans the filtered entries, so a value stored only under the null key is not found.
        for (Iterator it = entrySet().iterator(); it.hasNext(); ) {
            Map.Entry e = (Map.Entry) it.next();
            Object v = e.getValue();
            if (value == null ? v == null : value.equals(v)) return true;
        }
        return false;
    }

    @Override
    public final Set entrySet() {
        return ListUtils.filter(super.entrySet(), new NonNullKeyPredicate(1));
    }

    @Override
    public final boolean equals(Object o) {
        return o != null && DelayKt.mapEquals(this, o);
    }

    @Override
    public final Object get(Object key) {
        if (key == null) return null;
        return (List) delegate.get(key);
    }

    /**
     * Hashes the filtered entries, so the result agrees with equals and entrySet.
     */
    @Override
    public final int hashCode() { return ListUtils.hashCodeOf(entrySet()); }

    @Override
    public final boolean isEmpty() {
        // An example: a delegate holding only {null→a} has size 1 but counts as empty here.
        return super.isEmpty() || (super.size() == 1 && delegate.containsKey(null));
    }

    @Override
    public final Set keySet() {
        return ListUtils.filter(super.keySet(), new NonNullKeyPredicate(0));
    }

    @Override
    public final int size() {
        // An example: for the delegate {null→a, "k"→b}, this returns 2 − 1 = 1.
        return super.size() - (delegate.containsKey(null) ? 1 : 0);
    }
}
