/*
 * Looks up a built-in class by its fully qualified name in the given scope.
 */
package fever;

/** Class lookups of Java resolution. */
public final class DescriptorResolverUtils {
    private DescriptorResolverUtils() {
    }

    /** The built-in class with fqName, or null. */
    public static ClassDescriptor resolveClass(PackageFqName fqName, Scope builtIns) {
        return builtIns.getBuiltInClass(fqName);
    }
}
