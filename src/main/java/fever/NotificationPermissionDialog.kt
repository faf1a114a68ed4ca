/*
 * A dialog with two buttons; only allow runs the callback.
 */
package fever

import android.os.Bundle
import android.view.View
import com.ixtedex.shorttv.series.R

/** Asks to turn notifications on: allow runs onConfirmClick; both buttons close it. */
class NotificationPermissionDialog : BaseDialogFragment(R.layout.dialog_notification_permission) {
    var onConfirmClick: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.tv_allow).setOnClickListener {
            // The dialog is dismissed first and the callback runs after; with no callback set,
            // allow only closes the dialog.
            dismiss()
            onConfirmClick?.invoke()
        }
        view.findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
    }
}
