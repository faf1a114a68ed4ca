/*
 * The high-rating dialog shows or hides the gift line from a settings flag and fills it with the
 * bonus count. The rate button logs an event, starts the review request and closes the dialog.
 * Close notifies the callback and closes.
 */
package fever

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ixtedex.shorttv.series.R
import fever.AppSettings.INSTANCE as AppSettings

/**
 * After a high rating: asks for a review in the store; rate starts the in-app review
 * (ReviewFlowCompleteListener), whose end grants the no-ad credit (RateCompleteListener).
 */
class AppraisalGpDialog(layoutId: Int) : BaseDialogFragment(layoutId) {
    @JvmField var callback: RateCallback? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val gift = view.findViewById<TextView>(R.id.tv_rate_gift)
        // The flag is read through its delegate, with the property at index 33 of AppSettings'
        // property list; the count on the next line uses index 34 the same way.
        val giftOn = fever.AppSettings.rateBonusEnabled.getValue(AppSettings, fever.AppSettings.PROPERTIES[33])
        gift.visibility = if (giftOn) View.VISIBLE else View.GONE
        gift.text = getString(R.string.rate_gift, fever.AppSettings.rateBonusCount.getValue(AppSettings, fever.AppSettings.PROPERTIES[34]))
        view.findViewById<View>(R.id.tv_rate_go).setOnClickListener {
            Analytics.postEvent("df_rate_gift_click", null)
            val activity = requireActivity()
            val manager = AppConfig.reviewManager(activity)
            // The request completes asynchronously; its listener holds the manager and the
            // activity, which stay usable after this dialog is dismissed on the next line.
            manager.requestReviewFlow().addOnCompleteListener(ReviewFlowCompleteListener(manager, activity) { })
            dismiss()
        }
        view.findViewById<View>(R.id.iv_rate_close).setOnClickListener {
            callback?.onClose()
            dismiss()
        }
    }
}
