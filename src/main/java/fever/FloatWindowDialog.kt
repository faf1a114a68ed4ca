/*
 * Dialog for the overlay permission. Its allow and close views are wired to
 * DialogButtonClickListener with codes 0 and 1.
 */
package fever

import android.os.Bundle
import android.view.View
import com.ixtedex.shorttv.series.R

/**
 * Asks for the float-window (overlay) permission. Allow opens the overlay settings
 * (DialogButtonClickListener 0), then onConfirmClick runs; close only dismisses.
 */
class FloatWindowDialog : BaseDialogFragment(R.layout.dialog_float_window) {
    var onConfirmClick: (() -> Unit)? = null

    /**
     * The default runs onConfirmClick only for true, so assigning another listener drops that
     * link.
     */
    @JvmField
    var listener: ((Boolean) -> Unit)? = { allowed -> if (allowed) onConfirmClick?.invoke() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.tv_allow).setOnClickListener(DialogButtonClickListener(this, 0))
        view.findViewById<View>(R.id.iv_close).setOnClickListener(DialogButtonClickListener(this, 1))
    }
}
