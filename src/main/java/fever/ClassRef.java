/*
 * Holds the fully qualified name of the Java class to look up, and nothing else.
 */
package fever;

/** A request to resolve a Java class by name (kotlin-reflect's JavaClassFinder.Request). */
public final class ClassRef {
    public final PackageFqName fqName;

    public ClassRef(PackageFqName fqName) {
        this.fqName = fqName;
    }
}
