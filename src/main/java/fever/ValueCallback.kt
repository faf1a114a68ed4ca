/*
 * @JvmField exposes count to Java callers as a plain public field.
 */
package fever

/** The count of values that a take() collector has passed on. */
class ValueCallback<T> {
    @JvmField
    var count = 0
}
