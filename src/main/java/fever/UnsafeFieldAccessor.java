/*
 * Implements FieldAccessor over raw memory offsets: each operation reads the object stored at
 * target plus offset and treats it as a List. The offset must belong to a List-typed instance
 * field that both objects have.
 */
package fever;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import sun.misc.Unsafe;

/**
 * List fields of an object, addressed by the field's raw offset and reached through
 * sun.misc.Unsafe: getList makes the list on first use, clearField empties it, copyField appends
 * the source's list to the target's.
 */
public class UnsafeFieldAccessor extends FieldAccessor {
    /**
     * This is set during class initialization, so a failed lookup surfaces as
     * ExceptionInInitializerError and the class stays unusable.
     */
    public static final Unsafe UNSAFE = loadUnsafe();

    private static Unsafe loadUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("sun.misc.Unsafe is not available", e);
        }
    }

    @Override
    public List getList(Object target, long offset) {
        List list = (List) UNSAFE.getObject(target, offset);
        if (list == null) {
            list = new ArrayList();
            UNSAFE.putObject(target, offset, list);
        }
        return list;
    }

    @Override
    public void clearField(Object target, long offset) {
        List list = (List) UNSAFE.getObject(target, offset);
        // A null field stays null, so clearing never allocates.
        if (list != null) {
            list.clear();
        }
    }

    @Override
    public void copyField(Object target, Object source, long offset) {
        List from = (List) UNSAFE.getObject(source, offset);
        // A null or empty source changes nothing, so the target gets no list for it. Otherwise the
        // items go after any the target already holds, through getList.
        if (from != null && !from.isEmpty()) {
            getList(target, offset).addAll(from);
        }
    }
}
