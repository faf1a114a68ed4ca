/*
 * Builds objects through a reflected static method given at construction. allocate passes the
 * wanted class and Object.class to that method, and any failure inside it comes out as
 * InvocationTargetException.
 */
package fever;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Makes instances with ObjectInputStream.newInstance, running only Object's constructor. */
public final class InputStreamInstanceAllocator extends InstanceAllocator {
    public final Method newInstance;

    public InputStreamInstanceAllocator(Method newInstance) {
        this.newInstance = newInstance;
    }

    @Override
    public Object allocate(Class cls) throws IllegalAccessException, InvocationTargetException {
        // The null receiver means newInstance must be a static method.
        return newInstance.invoke(null, cls, Object.class);
    }
}
