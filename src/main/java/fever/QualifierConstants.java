/*
 * Three shared qualifiers: one nullable and two not-null, told apart by the second flag, which is
 * false for NOT_PLATFORM and true for NOT_NULLABLE. The private constructor stops instances from
 * being made.
 */
package fever;

/** The qualifiers that the predefined Java signature enhancements use. */
public final class QualifierConstants {
    private QualifierConstants() {
    }

    public static final TypeQualifier NULLABLE = new TypeQualifier(NullabilityKind.NULLABLE, false);
    public static final TypeQualifier NOT_PLATFORM = new TypeQualifier(NullabilityKind.NOT_NULL, false);
    public static final TypeQualifier NOT_NULLABLE = new TypeQualifier(NullabilityKind.NOT_NULL, true);
}
