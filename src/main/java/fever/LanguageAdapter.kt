/*
 * Binds LanguageModel items to inflated language rows. Each row shows the model's title resource
 * and a selected or unselected icon from its selected flag, and a click listener built with the
 * row's model. onItemSelected stores the choice on the activity's view model.
 */
package fever

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** The language page's list: one row per language, a single selection. */
class LanguageAdapter(@JvmField val holder: LangActivityHolder) : RecyclerView.Adapter<EpisodeViewHolder>() {
    /**
     * Callers change this list directly and nothing here notifies RecyclerView, so callers must
     * send the notify calls after editing it.
     */
    @JvmField val items = ArrayList<LanguageModel>()
    /**
     * Not read when rows are drawn, because the icon follows each model's own selected flag.
     */
    @JvmField var selected: LanguageModel? = null

    /** The page's choice follows the selection. */
    fun onItemSelected(model: LanguageModel?) {
        // Reading viewModelLazy.value creates the view model on first use.
        holder.activity.viewModelLazy.value.selectedLanguage = model
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        EpisodeViewHolder(ItemPersonalLangWindowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: EpisodeViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder always builds holders around an
        // ItemPersonalLangWindowBinding.
        val binding = holder.binding as ItemPersonalLangWindowBinding
        val model = items[position]
        binding.tvLang.setText(model.titleResId)
        binding.ivSelect.setImageResource(if (model.selected) com.ixtedex.shorttv.series.R.drawable.ic_personal_select else com.ixtedex.shorttv.series.R.drawable.ic_personal_unselect)
        // A new listener is set on every bind, so a recycled row reports the model it shows now
        // and not an earlier one.
        binding.root.setOnClickListener(DispatchClickListener(4, this, model))
    }
}
