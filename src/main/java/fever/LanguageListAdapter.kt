/*
 * Shows one row per entry in state.languages and reads the shared LanguageState on every bind, so
 * each row reflects the current selection. The row whose locale language matches state.selected
 * gets gradient text and the select icon; the others get plain text and the unselect icon. Each
 * row's click goes to an EpisodeClickHandler built from the state, its position and 1.
 */
package fever

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtedex.shorttv.series.R

class LanguageListAdapter(private val state: LanguageState) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return state.languages.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val viewBinding = ItemPersonalLangWindowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return EpisodeViewHolder(viewBinding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val viewBinding = (holder as EpisodeViewHolder).binding as ItemPersonalLangWindowBinding
        val s = state
        val item = s.languages[position]
        val valueLanguage = item.locale.language
        val lang = s.selected?.locale?.language
        // Only the language code is compared, so entries that differ only by country would all
        // show as selected; a null selected leaves no row selected.
        val isSelected = valueLanguage == lang
        val langPicture = viewBinding.ivSelect
        val langName = viewBinding.tvLang
        val stringId = item.titleResId
        if (isSelected) {
            val gradientText = AppContextHolder.getContext().getString(stringId)
            CoroutineUtils.setGradientTextDefault(langName, gradientText)
            langPicture.setImageResource(R.drawable.ic_personal_select)
        } else {
            // Recycled holders may still carry a gradient from an earlier selected row, so it is
            // cleared before plain text is set.
            CoroutineUtils.clearGradient(langName)
            langName.setText(stringId)
            langPicture.setImageResource(R.drawable.ic_personal_unselect)
        }
        val line = viewBinding.divider
        // lastIndex is size minus one, so with 3 languages rows 0 and 1 show the divider and row 2
        // hides it.
        val isShowLine = position != s.languages.lastIndex
        if (isShowLine) {
            line.setVisibility(View.VISIBLE)
        } else {
            line.setVisibility(View.GONE)
        }
        val viewBinding2 = viewBinding.root
        viewBinding2.setOnClickListener(EpisodeClickHandler(s,position,1))
    }
}
