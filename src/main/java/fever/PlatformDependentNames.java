/*
 * Holds one shared package-qualified name for kotlin.internal.PlatformDependent.
 */
package fever;

public abstract class PlatformDependentNames {

    public static final PackageFqName platformDependentFqName = new PackageFqName("kotlin.internal.PlatformDependent");
}
