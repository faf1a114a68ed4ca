/*
 * Describes a type argument through its variance, its type and a star flag, and can be turned into
 * another projection by a KotlinTypeRefiner.
 */
package fever;

/** A type argument with its variance, or a star (kotlin-reflect's TypeProjection). */
public interface ProjectedType {
    VarianceKind getProjectionKind();

    KotlinType getType();

    boolean isStarProjection();

    ProjectedType refine(KotlinTypeRefiner kotlinTypeRefiner);
}
