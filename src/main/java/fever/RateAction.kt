/*
 * A fun interface, so a lambda taking a Boolean can be passed wherever one is needed.
 */
package fever

/** Told whether the app's store page could be opened after the in-app review. */
fun interface RateAction {
    fun invoke(opened: Boolean)
}
