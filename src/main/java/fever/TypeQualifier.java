/*
 * An immutable pair of values; it defines no equals or hashCode, so two qualifiers with equal
 * fields are still different objects.
 */
package fever;

/**
 * The qualifiers of one type position in a Java signature (kotlin-reflect's JavaTypeQualifiers):
 * its nullability and whether a type parameter there is not null.
 */
public final class TypeQualifier {
    public final NullabilityKind nullability;
    public final boolean isNotNullTypeParameter;

    public TypeQualifier(NullabilityKind nullability, boolean isNotNullTypeParameter) {
        this.nullability = nullability;
        this.isNotNullTypeParameter = isNotNullTypeParameter;
    }
}
