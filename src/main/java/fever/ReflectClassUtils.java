/*
 * Builds a ClassId from a Java class name by splitting it at the last dot.
 */
package fever;

/** Class ids of java.lang.Class objects (kotlin-reflect's reflectClassUtil). */
public final class ReflectClassUtils {
    private ReflectClassUtils() {
    }

    /** The id of klass: its package and its name within the package, nested names dotted. */
    public static ClassId getClassId(Class klass) {
        String name = klass.getName();
        int dot = name.lastIndexOf('.');
        String packageName = dot < 0 ? "" : name.substring(0, dot);
        // For "a.b.Outer$Inner" this gives package "a.b" and relative name "Outer.Inner". A class
        // with no package has dot -1, so it gets an empty package and keeps its whole name.
        return new ClassId(new PackageFqName(packageName), ClassRelativeName.of(name.substring(dot + 1).replace('$', '.')));
    }
}
