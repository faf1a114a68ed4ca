/*
 * Four fixed values; ordinal() follows the declared order.
 */
package fever;

/** Whether a declaration may be overridden (kotlin-reflect's Modality). */
public enum Modality {
    FINAL,
    SEALED,
    OPEN,
    ABSTRACT
}
