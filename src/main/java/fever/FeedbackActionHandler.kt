/*
 * Single-method callback run after the feedback dialog is dismissed.
 */
package fever

/** Told when the feedback dialog closes: the text sent, or null when closed without sending. */
fun interface FeedbackActionHandler {
    fun onFeedbackDone(text: String?)
}
