/*
 * Shows plays in a RecyclerView, with one row per entry in the mutable items list. Each row gets a
 * Glide-loaded cover with a placeholder, plus a title. A click listener built from this adapter
 * and the row's item is attached to the whole row.
 */
package fever

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

class PlayListAdapter(
    val context: Context,
    @JvmField val listener: PlayListCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<PlayItemModel>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates EpisodeViewHolder; any other
        // holder type would throw ClassCastException.
        holder as EpisodeViewHolder
        val item = items[position]
        val binding = holder.binding as ItemPlayListBinding

        // RecyclerView reuses row views, so these visibilities are set again on every bind rather
        // than kept from an earlier item.
        binding.icPlaceHolder.visibility = View.VISIBLE
        binding.ivLike.visibility = View.VISIBLE
        binding.ivPlay.visibility = View.GONE

        // The placeholder shows until the cover arrives, and ImageLoadListener gets the binding to
        // react to the load result.
        Glide.with(context)
            .asDrawable()
            .load(item.coverImageUrl)
            .placeholder(com.ixtedex.shorttv.series.R.mipmap.occupier)
            .listener(ImageLoadListener(binding, 1))
            .into(binding.ivCover)

        binding.tvName.text = item.title

        binding.root.setOnClickListener(DispatchClickListener(1, this, item))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return EpisodeViewHolder(ItemPlayListBinding.inflate(LayoutInflater.from(parent.context), parent))
    }
}
