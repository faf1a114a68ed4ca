/*
 * Declares the size, clearing and iteration operations that multimaps implement.
 */
package fever;

/** Base of the code's multimaps (Guava's AbstractMultimap): size, clearing, iteration and the cached values view. */
public abstract class BaseMultimap {
    /**
     * Transient, so it is not serialized with the multimap.
     */
    public transient java.util.Collection cachedValues;

    public abstract void clear();

    public abstract java.util.Iterator keyIterator();

    public abstract java.util.Iterator entryIterator();

    public abstract int size();
}
