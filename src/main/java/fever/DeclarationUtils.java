/*
 * Static helper that reads the fully qualified name of a Java class element for resolution.
 */
package fever;

/** Helpers over kotlin-reflect's Java model. */
public final class DeclarationUtils {
    private DeclarationUtils() {
    }

    /** The fully qualified name that a Java class resolves by. */
    public static PackageFqName resolve(JavaClassElement javaClass) {
        return javaClass.getFqName();
    }
}
