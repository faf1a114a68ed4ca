/*
 * Builds class ids from fully qualified names.
 */
package fever;

/** Ids of Java classes. */
public final class JavaClassUtils {
    private JavaClassUtils() {
    }

    /** The id of the top-level class with fqName: its package and its last name. */
    public static ClassId getClassDescriptor(PackageFqName fqName) {
        String name = fqName.asString();
        // For a.b.C this gives package a.b and name C. A name without a dot keeps the whole
        // string, because lastIndexOf returns -1.
        return new ClassId(fqName.parent(), ClassRelativeName.identifier(name.substring(name.lastIndexOf('.') + 1)));
    }
}
