/*
 * get returns a plain Object, which the caller casts to the collection type it needs.
 */
package fever;

/** Supplies the empty collection that a multimap keeps a new key's values in. */
public interface Provider2 {
    Object get();
}
