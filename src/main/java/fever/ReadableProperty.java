/*
 * Reads a property's current value through get, with no receiver passed.
 */
package fever;

/** A property without receiver whose value can be read (kotlin's KProperty0). */
public interface ReadableProperty extends CallableProperty {
    Object get();
}
