/*
 * Finds the raw type's declared no-argument constructor and makes it accessible, so private ones
 * work too, then wraps it for later calls.
 */
package fever;

import java.lang.reflect.Constructor;

/** Finds how to make instances of a type: its no-argument constructor. */
public final class ObjectConstructors {
    public ObjectConstructor constructorFor(TypeToken type) {
        try {
            Constructor constructor = type.rawType.getDeclaredConstructor();
            constructor.setAccessible(true);
            return new ObjectConstructor(constructor);
        } catch (NoSuchMethodException e) {
            // A type with no such constructor fails here, at lookup time, not when an instance is
            // made.
            throw new IllegalArgumentException("Unable to create an instance of " + type.rawType + ": no no-args constructor", e);
        }
    }
}
