/*
 * Renders a type projection as text.
 */
package fever;

/** The text of a type projection (kotlin-reflect's TypeProjectionBase). */
public abstract class BaseTypeArgument implements TypeArgument {
    @Override
    public String toString() {
        if (isStarProjection()) {
            return "*";
        }
        VarianceKind kind = getProjectionKind();
        // For example, an out projection of T prints as out T, an invariant one as T, and a star
        // projection as *.
        String prefix = kind == VarianceKind.IN_VARIANCE ? "in " : kind == VarianceKind.OUT_VARIANCE ? "out " : "";
        return prefix + getType();
    }
}
