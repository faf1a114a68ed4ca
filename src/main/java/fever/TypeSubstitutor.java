/*
 * create is the only way to build one; substitute asks the substitution once per call.
 */
package fever;

/** Applies a type substitution to types (kotlin-reflect's TypeSubstitutor, top level only). */
public final class TypeSubstitutor {
    public final TypeSubstitution substitution;

    private TypeSubstitutor(TypeSubstitution substitution) {
        this.substitution = substitution;
    }

    public static TypeSubstitutor create(TypeSubstitution substitution) {
        return new TypeSubstitutor(substitution);
    }

    /** The replacement of type, or type itself when the substitution keeps it. */
    public KotlinType substitute(KotlinType type) {
        ProjectedType replacement = substitution.get(type);
        // A star projection also keeps the type, and for a replacement only its type is used, so
        // its variance is dropped.
        return replacement == null || replacement.isStarProjection() ? type : replacement.getType();
    }
}
