/*
 * Identity key selector, so values are compared directly rather than through a derived key.
 */
package fever

/** distinctUntilChanged's default key: the value itself. */
object DefaultKeySelector {
    @JvmField
    val instance: (Any?) -> Any? = { it }
}
