package fever;

import java.util.Objects;

/**
 * Stand-in for Guava's CompactHashMap (package-private there, its members under other names): keys
 * and values in dense arrays, the first size slots used; each change advances modCount by 32, as
 * Guava's metadata does.
 */
public class HashMapBase {
    public int modCount;
    public int size;
    private Object[] keys = new Object[0];
    private Object[] values = new Object[0];

    public boolean isEmpty() {
        return size == 0;
    }

    public Object[] keyArray() {
        return keys;
    }

    public Object[] valueArray() {
        return values;
    }

    /** Removes key's entry, moving the last entry into its slot; returns its value, or null. */
    public Object remove(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(keys[i], key)) {
                Object value = values[i];
                size--;
                keys[i] = keys[size];
                values[i] = values[size];
                keys[size] = null;
                values[size] = null;
                modCount += 32;
                return value;
            }
        }
        return null;
    }
}
