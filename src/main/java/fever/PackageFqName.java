/*
 * Immutable wrapper around a dotted name. Equality and hashing use the text alone, and the empty
 * string stands for the root package.
 */
package fever;

/** A fully qualified, dot-separated name of a package or class (kotlin-reflect's FqName). */
public final class PackageFqName {
    private final String fqName;

    public PackageFqName(String fqName) {
        this.fqName = fqName;
    }

    public static PackageFqName fromString(String fqName) {
        return new PackageFqName(fqName);
    }

    public String asString() {
        return fqName;
    }

    public boolean isRoot() {
        return fqName.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackageFqName && ((PackageFqName) other).fqName.equals(fqName);
    }

    @Override
    public int hashCode() {
        return fqName.hashCode();
    }

    @Override
    public String toString() {
        // Only the display differs for the root, which prints as <root> instead of an empty
        // string.
        return isRoot() ? "<root>" : fqName;
    }

    /** The enclosing package; the root's parent is the root. */
    public PackageFqName parent() {
        // Cuts at the last dot. For example, "a.b.c" gives "a.b", and "a" gives the root because
        // no dot is found; the root's own parent is the root again.
        int dot = fqName.lastIndexOf('.');
        return new PackageFqName(dot < 0 ? "" : fqName.substring(0, dot));
    }

    /** This name as an unsafe name (kotlin-reflect's FqNameUnsafe); both are the same text here. */
    public PackageFqName toUnsafe() {
        // Returns this same instance, not a new object.
        return this;
    }
}
