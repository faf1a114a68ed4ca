/*
 * Handles the feedback dialog's send and close buttons. Sending posts an analytics event, and both
 * buttons dismiss the dialog and then notify its action handler.
 */
package fever

import android.view.View
import android.widget.Toast
import com.ixtedex.shorttv.series.R

/**
 * The feedback dialog's buttons: kind 0 sends the text with the app's event log and closes, an
 * empty text asks for one; kind 1 closes without sending.
 */
class FeedbackClickListener(private val dialog: FeedbackDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 0) {
            // A missing binding or null text becomes empty and the text is trimmed, so
            // whitespace-only input counts as empty and keeps the dialog open.
            val text = dialog.binding?.editText?.text?.toString()?.trim().orEmpty()
            if (text.isEmpty()) {
                Toast.makeText(v.context, R.string.feedback_empty, Toast.LENGTH_SHORT).show()
                return
            }
            Analytics.postEvent("df_issue_submit_click", mapOf("content" to text))
            Toast.makeText(v.context, R.string.feedback_thanks, Toast.LENGTH_SHORT).show()
            // dismiss runs before the handler, so the handler is called with the dialog already
            // closing.
            dialog.dismiss()
            dialog.action?.onFeedbackDone(text)
        } else {
            dialog.dismiss()
            dialog.action?.onFeedbackDone(null)
        }
    }
}
