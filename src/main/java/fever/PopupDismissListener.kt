/*
 * When the drop-down window closes, the arrow goes back to its unrotated angle and the selector is
 * enabled again. The cast throws ClassCastException if the activity's binding is of any other
 * type.
 */
package fever

import android.widget.PopupWindow
import com.ixtedex.shorttv.series.ui.PersonalSettingActivity

/** The language drop-down closed: the arrow turns back and the selector takes taps again. */
class PopupDismissListener(private val activity: PersonalSettingActivity) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val binding = activity.binding as PersonalSettingBinding
        binding.arrowIcon.rotation = 0f
        binding.langSelector.isEnabled = true
    }
}
