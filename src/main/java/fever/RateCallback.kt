/*
 * A fun interface, so a lambda can be passed; the dialog's default callback does nothing.
 */
package fever

/** Told when the rating flow is closed without a rating. */
fun interface RateCallback {
    fun onClose()
}
