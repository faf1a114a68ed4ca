/*
 * Renders a contiguous run of episode numbers as cells in a RecyclerView. onCreateViewHolder
 * inflates item_episodes, stops if its badge or text view is absent, and wraps them in an
 * ItemEpisodesBinding inside an EpisodeViewHolder. onBindViewHolder turns each position into an
 * episode number, styles it as locked or free against freeLimit, marks the selected episode, and
 * reports taps to the listener. The range and selection fields are mutable, so a change only shows
 * after the adapter is notified.
 */
package fever

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixtedex.shorttv.series.R

class EpisodeGridAdapter(
    activity: FragmentActivity,
    @JvmField var firstEpisode: Int,
    @JvmField var lastEpisode: Int,
    @JvmField var selectedEpisode: Int,
    @JvmField val freeLimit: Int,
    @JvmField val listener: EpisodeClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    val activity: Activity = activity

    /**
     * Counts both ends of the range: firstEpisode 1 and lastEpisode 10 give 10 cells.
     */
    override fun getItemCount(): Int = lastEpisode - firstEpisode + 1

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, itemIndex: Int) {
        val holder = viewHolder as EpisodeViewHolder
        val binding = holder.binding as ItemEpisodesBinding
        // Position 0 is firstEpisode, so with firstEpisode 11, position 3 is episode 14.
        val currentEpisodeNumber = firstEpisode + itemIndex

        // Episodes from the free limit on are locked and carry a badge
        if (currentEpisodeNumber >= freeLimit) {
            binding.text.setBackgroundResource(R.drawable.locked_episode_bg)
        } else {
            binding.text.setBackgroundResource(R.drawable.episode_bg)
        }

        // Uses the same threshold as the background: with freeLimit 5, episode 5 and later show
        // the badge.
        val badgeVisibility = if (currentEpisodeNumber >= freeLimit) View.VISIBLE else View.GONE
        binding.episodesBadge.visibility = badgeVisibility

        binding.text.text = currentEpisodeNumber.toString()
        binding.text.isSelected = selectedEpisode == currentEpisodeNumber

        binding.root.setOnClickListener {
            // Passes the episode number fixed at bind time, not the adapter position.
            listener.onItemClick(currentEpisodeNumber)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val inflatedView = inflater.inflate(R.layout.item_episodes, parent, false)

        // Throws when the view is created, naming the missing view's resource.
        val badgeView = inflatedView.findViewById<ImageView>(R.id.episodes_badge) ?: throw NullPointerException(
            "Missing required view with ID: ${inflatedView.resources.getResourceName(R.id.episodes_badge)}"
        )

        val textView = inflatedView.findViewById<TextView>(R.id.text) ?: throw NullPointerException(
            "Missing required view with ID: ${inflatedView.resources.getResourceName(R.id.text)}"
        )

        val binding = ItemEpisodesBinding(
            inflatedView as RelativeLayout,
            badgeView,
            textView
        )

        return EpisodeViewHolder(binding)
    }
}
