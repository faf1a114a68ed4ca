/*
 * Gives abstract access to the built-in types, plus a static test that walks up from a declaration
 * to its package fragment.
 */
package fever;

/** The built-in types of a module (kotlin-reflect's KotlinBuiltIns). */
public abstract class Scope {
    public abstract KotlinType getBooleanType();

    public abstract Descriptor getNullableAnyType();

    public abstract KotlinType anyType();

    /** The built-in class with fqName, or null when fqName names no built-in class. */
    public abstract ClassDescriptor getBuiltInClass(PackageFqName fqName);

    /** Whether the declaration is one of the built-ins: it lies in the kotlin package or below. */
    public static boolean isApplicable(DeclarationNode declaration) {
        // Climbs the containing declarations to the first package fragment. "kotlin" and
        // "kotlin.collections" match, but "kotlinx.coroutines" does not, because the prefix must
        // end with a dot. If the chain has no package fragment, the result is false.
        for (DeclarationNode node = declaration; node != null; node = node.getContainingDeclaration()) {
            if (node instanceof PackageFragmentImpl) {
                String name = ((PackageFragmentImpl) node).fqName.asString();
                return name.equals("kotlin") || name.startsWith("kotlin.");
            }
        }
        return false;
    }
}
