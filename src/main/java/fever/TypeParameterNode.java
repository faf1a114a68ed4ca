/*
 * Each parameter carries a declared variance and a default type, the one defaultProjections wraps
 * invariantly.
 */
package fever;

/** A type parameter declaration (kotlin-reflect's TypeParameterDescriptor). */
public interface TypeParameterNode extends ScopedNode {
    VarianceKind getVariance();

    /** The type that names this type parameter. */
    Descriptor getDefaultType();
}
