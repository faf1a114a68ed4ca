/*
 * Holds views already looked up; freeWatchText returns desc on each access, so both names reach
 * the same TextView, and getRoot returns the ConstraintLayout root.
 */
package fever

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** Binding of unlock_dialog; the free-watch text is the description. */
class UnlockDialogBinding(
    private val rootView: ConstraintLayout,
    val layout: FrameLayout,
    val close: ImageView,
    val title: TextView,
    val desc: TextView
) : ViewBinding {
    val freeWatchText: TextView get() = desc

    override fun getRoot(): ConstraintLayout = rootView
}
