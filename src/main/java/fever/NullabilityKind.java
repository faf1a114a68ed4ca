/*
 * Three-way result of reading a nullability annotation on a Java declaration.
 */
package fever;

/** kotlin-reflect's NullabilityQualifier: what a Java nullability annotation says. */
public enum NullabilityKind {
    NULLABLE,
    NOT_NULL,
    FORCE_FLEXIBILITY
}
