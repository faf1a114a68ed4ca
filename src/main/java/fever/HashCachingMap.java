/*
 * ArrayMap that keeps its last computed hashCode in cachedHash. Each overridden mutator zeroes the
 * cache before delegating, so the next hashCode call recomputes it from the entries.
 */
package fever;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

// Caches the hash code; every mutation resets it.
public final class HashCachingMap extends ArrayMap {
    public int cachedHash;

    @Override
    public final void clear() {
        this.cachedHash = 0;
        super.clear();
    }

    @Override
    public final int hashCode() {
        // Zero also means "not computed". A map whose real hash is 0, such as an empty map, is
        // therefore recomputed on every call.
        int i = this.cachedHash;
        if (i != 0) {
            return i;
        }
        int hashCode = super.hashCode();
        this.cachedHash = hashCode;
        return hashCode;
    }

    @Override
    public final void putAll(SimpleArrayMap other) {
        this.cachedHash = 0;
        super.putAll(other);
    }

    @Override
    public final Object removeAt(int index) {
        this.cachedHash = 0;
        return super.removeAt(index);
    }

    @Override
    public final Object setValueAt(int index, Object value) {
        this.cachedHash = 0;
        return super.setValueAt(index, value);
    }

    @Override
    public final Object put(Object key, Object value) {
        this.cachedHash = 0;
        return super.put(key, value);
    }
}
