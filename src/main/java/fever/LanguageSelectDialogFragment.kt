/*
 * Shows a full-screen dialog that cannot be cancelled, built from the unlock_dialog layout, with a
 * flag for the current language beside a gradient-coloured title. In onViewCreated, views are
 * gathered by hand into UnlockDialogBinding and kept in binding. The click handlers are the only
 * way to close it.
 */
package fever

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.ixtedex.shorttv.series.R
import fever.AppSettings.INSTANCE as AppSettings

class LanguageSelectDialogFragment : BaseDialogFragment(R.layout.unlock_dialog) {
    var binding: UnlockDialogBinding? = null

    var listener: ((String) -> Unit)? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stretches the dialog window to fill the screen in both directions, replacing its default
        // size.
        dialog?.window?.setLayout(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        // The back key and taps outside do not close it, so only the click handlers below dismiss
        // it.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        // Casting view assumes the layout root is a ConstraintLayout, and throws
        // ClassCastException otherwise.
        val viewBinding = UnlockDialogBinding(
            view as ConstraintLayout, view.findViewById(R.id.fl_unlock), view.findViewById(R.id.iv_close),
            view.findViewById(R.id.tv_title), view.findViewById(R.id.tv_desc)
        )
        binding = viewBinding

        // Any stored code other than en, in, vi or th falls back to the generic flag.
        val resId = when (AppSettings.selectedLang2) {
            "en" -> {
                R.drawable.localization_flag_us
            }
            "in" -> {
                R.drawable.localization_flag_id
            }
            "vi" -> {
                R.drawable.localization_flag_vi
            }
            "th" -> {
                R.drawable.localization_flag_th
            }
            else -> {
                R.drawable.localization_flag_other
            }
        }
        // Puts the flag on the left of the title; each 0 means no drawable on that side.
        viewBinding.title.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
        binding?.title?.let {
            CoroutineUtils.setGradientText(it, getString(R.string.all_feature_unlocks), Color.parseColor("#FF2C5A"), Color.parseColor("#FFD22E"))
        }

        // The root fills the window, so a tap that no child consumes dismisses the dialog.
        binding?.layout?.setOnClickListener {
            dismiss()
        }

        binding?.close?.setOnClickListener {
            dismiss()
        }

    }
    companion object {
        const val ZERO = 0
    }
}
