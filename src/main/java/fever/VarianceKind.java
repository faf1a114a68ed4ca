/*
 * Three constants: no variance, in-projection (consumer) and out-projection (producer).
 */
package fever;

/** kotlin-reflect's Variance: of a type projection or a type position. */
public enum VarianceKind {
    INVARIANT,
    IN_VARIANCE,
    OUT_VARIANCE
}
