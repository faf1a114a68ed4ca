/*
 * Declares how to read, clear or copy the value at a raw field offset of an object. Two shared
 * implementations are exposed as static singletons.
 */
package fever;

import java.util.List;

public abstract class FieldAccessor {
    public static final MemoryFieldAccessor memoryAccessor = new MemoryFieldAccessor();
    public static final UnsafeFieldAccessor unsafeAccessor = new UnsafeFieldAccessor();

    public abstract List getList(Object target, long offset);

    public abstract void clearField(Object target, long offset);

    public abstract void copyField(Object target, Object source, long offset);
}
