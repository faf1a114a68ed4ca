/*
 * Lets callers find or compare items by a string key.
 */
package fever;

/** An item identified by a string key. */
public interface KeyedItem {
    String getKey();
}
