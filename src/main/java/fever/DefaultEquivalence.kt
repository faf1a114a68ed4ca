/*
 * Holds one shared comparison lambda; Kotlin's == calls equals and treats two nulls as equal.
 */
package fever

/** distinctUntilChanged's default comparison: equals. */
object DefaultEquivalence {
    @JvmField
    val instance: (Any?, Any?) -> Boolean = { old, new -> old == new }
}
