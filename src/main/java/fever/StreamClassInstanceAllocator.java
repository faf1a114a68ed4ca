/*
 * Creates objects by reflectively calling a static method with the requested class and the stored
 * constructor id, and returns what that method gives back.
 */
package fever;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Makes instances with ObjectStreamClass.newInstance, running only Object's constructor. */
public final class StreamClassInstanceAllocator extends InstanceAllocator {
    public final Method newInstance;
    public final int constructorId;

    public StreamClassInstanceAllocator(Method newInstance, int constructorId) {
        this.newInstance = newInstance;
        this.constructorId = constructorId;
    }

    @Override
    public Object allocate(Class cls) throws IllegalAccessException, InvocationTargetException {
        // The null receiver makes this a static call. An exception thrown inside newInstance
        // arrives wrapped in InvocationTargetException.
        return newInstance.invoke(null, cls, constructorId);
    }
}
