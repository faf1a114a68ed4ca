/*
 * RecyclerView adapter for a fixed list of video resolutions, with one ItemResolutionBinding row
 * per entry. Each row is marked selected when its Resolution equals the one given at construction,
 * and shows that resolution's label for the video type. A click is handed to a
 * DispatchClickListener of kind 7 with this adapter and the row's resolution. The selection never
 * changes inside the adapter, so showing a new selection needs a new adapter.
 */
package fever

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtedex.shorttv.series.databinding.ItemResolutionBinding
import com.ss.ttvideoengine.Resolution
import com.ss.ttvideoengine.model.VideoRef

class ResolutionAdapter(
    private val resolutions: List<Resolution>,
    private val selectedResolution: Resolution,
    @JvmField val listener: RequestCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemResolutionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // onBindViewHolder casts back to EpisodeViewHolder, so these two must stay in step.
        return EpisodeViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return resolutions.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as EpisodeViewHolder).binding as ItemResolutionBinding

        val resolution = resolutions[position]
        // Uses equals, so any Resolution equal to the selected one is highlighted, not only the
        // same instance.
        binding.resolutionText.isSelected = resolution==selectedResolution
        binding.resolutionText.text = resolutionLabel(position)

        binding.root.setOnClickListener(DispatchClickListener(7, this, resolution))
    }

    private fun resolutionLabel(position: Int): String = resolutions[position].toString(VideoRef.TYPE_VIDEO)
}
