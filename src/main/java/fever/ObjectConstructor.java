/*
 * Wraps one reflective constructor and always calls it with no arguments. Any reflective failure
 * becomes an unchecked exception that keeps both the constructor and the cause.
 */
package fever;

import java.lang.reflect.Constructor;

/** Makes instances of one class through its no-argument constructor. */
public final class ObjectConstructor {
    public final Constructor constructor;

    public ObjectConstructor(Constructor constructor) {
        this.constructor = constructor;
    }

    public Object construct() {
        try {
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
        }
    }
}
