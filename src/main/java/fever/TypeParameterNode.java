package fever;

/** A type parameter declaration (kotlin-reflect's TypeParameterDescriptor). */
public interface TypeParameterNode extends ScopedNode {
    VarianceKind getVariance();
}
