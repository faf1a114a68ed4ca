package fever

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A list row holding its view binding. */
class EpisodeViewHolder(@JvmField val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
