/*
 * allocate calls the given allocateInstance method on the given Unsafe object by reflection. The
 * new object's fields keep their default values (null, 0, false), and anything it throws arrives
 * wrapped in InvocationTargetException.
 */
package fever;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Makes instances with sun.misc.Unsafe.allocateInstance, running no constructor. */
public final class UnsafeInstanceAllocator extends InstanceAllocator {
    public final Method allocateInstance;
    public final Object unsafe;

    public UnsafeInstanceAllocator(Method allocateInstance, Object unsafe) {
        this.allocateInstance = allocateInstance;
        this.unsafe = unsafe;
    }

    @Override
    public Object allocate(Class cls) throws IllegalAccessException, InvocationTargetException {
        return allocateInstance.invoke(unsafe, cls);
    }
}
