/*
 * Adds a setter to Property, and set forwards the value to it, so implementers supply only
 * getSetter.
 */
package fever;

/** A property whose value can be set (kotlin's KMutableProperty0), through its setter. */
public interface MutableProperty extends Property {
    PropertySetter getSetter();

    default void set(Object value) {
        getSetter().invoke(value);
    }
}
