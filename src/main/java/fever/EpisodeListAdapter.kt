/*
 * Shows episodes in a RecyclerView. Each row is inflated from ItemPlayListBinding and bound with
 * the episode's cover, title and episode label. Clicks go through DispatchClickListener, which is
 * given this adapter and the episode. Callers fill the public items list directly.
 */
package fever

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixtedex.shorttv.series.R

class EpisodeListAdapter(@JvmField val context: Context, @JvmField val listener: ItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    val items = ArrayList<EpisodeItem>()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return EpisodeViewHolder(          ItemPlayListBinding.inflate(LayoutInflater.from(parent.context), parent) )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as EpisodeViewHolder
        val item = items[position].total
        val episode = items[position]

        val binding = holder.binding as ItemPlayListBinding
        // Rows are recycled, so every bind resets visibility: the placeholder is shown and the
        // like and play icons are hidden.
        binding.icPlaceHolder.visibility = View.VISIBLE
        binding.ivLike.visibility = View.GONE
        binding.ivPlay.visibility = View.GONE
        Glide.with(context).load(episode.coverImage).placeholder(R.mipmap.occupier).listener(ImageLoadListener(binding, 1)).into(binding.ivCover)
        binding.tvName.text = episode.title
        binding.episodesInfo.visibility = View.VISIBLE
        // The label is formatted from the item's total field, not from its position.
        binding.episodesInfo.text = context.getString(R.string.episode_string, item)

        binding.rootView.setOnClickListener(DispatchClickListener(2, this, episode))
    }

}
