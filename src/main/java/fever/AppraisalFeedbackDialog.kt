/*
 * The dialog shown after a low rating has two actions. Feedback logs an event, opens the feedback
 * dialog and closes this one. Close tells the callback and closes.
 */
package fever

import android.os.Bundle
import android.view.View

import com.ixtedex.shorttv.series.R

/** After a low rating: offers the feedback dialog. */
class AppraisalFeedbackDialog(layoutId: Int) : BaseDialogFragment(layoutId) {
    @JvmField var callback: RateCallback? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.tv_rate_feedback).setOnClickListener {
            Analytics.postEvent("df_rate_low_feedback_click", null)
            // The feedback dialog goes onto the parent fragment manager, so it stays shown after
            // this dialog is dismissed on the next line.
            FeedbackDialogFragment(2131558646).show(parentFragmentManager, "FeedbackDialog")
            dismiss()
        }
        view.findViewById<View>(R.id.iv_rate_close).setOnClickListener {
            callback?.onClose()
            dismiss()
        }
    }
}
