/*
 * Picks one object-allocation strategy when the class is loaded and shares it through ALLOCATOR.
 * Each strategy reaches a non-public runtime facility through reflection, and any exception during
 * a lookup moves on to the next candidate. If all three lookups fail, a fallback allocator is
 * used.
 */
package fever;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class InstanceAllocator {
    public static final InstanceAllocator ALLOCATOR;

    // Uses the first instantiation strategy this runtime supports
    static {
        InstanceAllocator allocator = null;
        try {
            // First candidate: the static theUnsafe field is read with a null target, and its
            // allocateInstance(Class) method is kept with that instance.
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Object sunMiscUnsafe = theUnsafe.get(null);
            Method allocateInstance2 = unsafeClass.getMethod("allocateInstance", Class.class);
            allocator = new UnsafeInstanceAllocator(allocateInstance2, sunMiscUnsafe);
        } catch (Exception e) {
            try {
                // Second candidate: the constructor id is looked up for Object.class and paired
                // with ObjectStreamClass.newInstance(Class, int).
                Method getConstructorId = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", new Class[]{Class.class});
                getConstructorId.setAccessible(true);
                int constructorId = (Integer) getConstructorId.invoke(null, new Object[]{Object.class});
                Method newInstance = ObjectStreamClass.class.getDeclaredMethod("newInstance", new Class[]{Class.class, Integer.TYPE});
                newInstance.setAccessible(true);
                allocator = new StreamClassInstanceAllocator(newInstance, constructorId);
            } catch (Exception e2) {
                try {
                    // Third candidate: ObjectInputStream.newInstance(Class, Class).
                    Method newInstance2 = ObjectInputStream.class.getDeclaredMethod("newInstance", new Class[]{Class.class, Class.class});
                    newInstance2.setAccessible(true);
                    allocator = new InputStreamInstanceAllocator(newInstance2);
                } catch (Exception e3) {
                    // Reached only when all three reflective lookups have thrown.
                    allocator = new UnsupportedInstanceAllocator();
                }
            }
        }
        ALLOCATOR = allocator;
    }

    public abstract Object allocate(Class cls) throws IllegalAccessException, InvocationTargetException;
}
