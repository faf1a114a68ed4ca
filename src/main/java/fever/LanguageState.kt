/*
 * Builds the language drop-down as a focusable popup whose content is a RecyclerView of every
 * language. The list is filled by an adapter that is handed this popup.
 */
package fever

import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The setup page's language drop-down: every language, [selected] marked; a tap picks one. */
class LanguageState(
    @JvmField val selected: LanguageModel?,
    @JvmField val picker: LanguageSelectListener,
) : PopupWindow(
    RecyclerView(picker.activity),
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT,
    true,
) {
    /**
     * Kotlin runs initializers in declaration order, so this list exists before the init block
     * builds the adapter.
     */
    @JvmField
    val languages: List<LanguageModel> = Languages.all()

    init {
        (contentView as RecyclerView).apply {
            setBackgroundColor(0xFF2A2A2A.toInt())
            layoutManager = LinearLayoutManager(picker.activity)
            adapter = LanguageListAdapter(this@LanguageState)
        }
    }
}
