/*
 * Two helpers for reflected classes. getType builds a class descriptor for a name, using a fresh
 * NotFoundClasses on each call. descriptorOf writes the JVM type descriptor of a class and
 * recurses once per array dimension.
 */
package fever;

/** Class descriptors of classes found through reflection. */
public final class ReflectClasses {
    private ReflectClasses() {
    }

    /** The class with fqName, known by its name only. */
    public static ClassDescriptor getType(PackageFqName fqName) {
        return new NotFoundClasses().getClass(JavaClassUtils.getClassDescriptor(fqName));
    }

    /** The JVM descriptor of a class, e.g. "I" for int and "[Ljava/lang/String;" for String[]. */
    public static String descriptorOf(Class klass) {
        if (klass == Void.TYPE) {
            return "V";
        }
        if (klass.isPrimitive()) {
            if (klass == Boolean.TYPE) {
                return "Z";
            } else if (klass == Character.TYPE) {
                return "C";
            } else if (klass == Byte.TYPE) {
                return "B";
            } else if (klass == Short.TYPE) {
                return "S";
            } else if (klass == Integer.TYPE) {
                return "I";
            } else if (klass == Float.TYPE) {
                return "F";
            } else if (klass == Long.TYPE) {
                return "J";
            }
            // Void was handled earlier and seven primitives were tested above, so double is the
            // only one left and needs no test.
            return "D";
        }
        if (klass.isArray()) {
            // Each array dimension adds one bracket: int[][] gives "[[I".
            return "[" + descriptorOf(klass.getComponentType());
        }
        // Reference types use slashes, so java.lang.String becomes "Ljava/lang/String;". Nested
        // classes keep the $ that getName gives them.
        return "L" + klass.getName().replace('.', '/') + ";";
    }
}
