/*
 * Shows Episode items as cover cards in a RecyclerView, with the int mode choosing both the card
 * sizing and which badges appear. onCreateViewHolder sizes each inflated card once, and
 * onBindViewHolder then sets the overlays for the mode, loads the cover through Glide and attaches
 * the click. Modes 1, 2 and 4 also fill the episode-count line and tag badge through
 * bindRankDetails.
 */
package fever

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ixtedex.shorttv.series.R
import kotlin.math.roundToInt

class ClassifyAdapter(
    var mode: Int,
    @JvmField var label: String?,
    val context: Context,
    @JvmField var action: ClickAction,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Corner radius built from 8 dip through DisplayUtil; it is applied after centerCrop, so the
     * cropped bitmap gets the rounded corners.
     */
    val cornerTransform =
        RoundedCorners(DisplayUtil.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8F, 0.5F))

    val centerCrop = CenterCrop()

    /**
     * Read by getItemCount and onBindViewHolder; callers change it directly and must notify the
     * adapter themselves.
     */
    val items = ArrayList<Episode>()

    /**
     * 绑定集数与标签
     *
     * @param s      数据
     * @param binding View
     */
    fun bindRankDetails(s: Episode, binding: ItemSubDramaClassifyBinding) {
        // Colours only the count's digits at their first place in the formatted text. For example,
        // episodeCount 24 gives "24" with length 2, so the span covers start to start + 2.
        binding.desc.apply {
            visibility = View.VISIBLE
            val string = this@ClassifyAdapter.context.getString(R.string.content_jishu, s.episodeCount)
            val spannable = SpannableString(string)
            val start = spannable.indexOf(s.episodeCount.toString(), 0)
            val length = s.episodeCount.toString().length
            val endIndex = start + length
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF2B5B")),
                start, endIndex,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            text = spannable
        }
        // 第一个类型不是 1 或 2 的标签
        val tag = (s.customTags as List<WatchHistoryItem>).firstOrNull { it.id != 1L && it.id != 2L }
        binding.tvStartBottom.apply {
            visibility = if (tag == null) View.GONE else View.VISIBLE
            if (tag != null) {
                text = tag.tagName
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as EpisodeViewHolder).binding as ItemSubDramaClassifyBinding
        val s = items[position]
        // A mode outside 1 to 4 skips this block and leaves badge visibility as the recycled view
        // last had it, while cover, title and click are still bound.
        when (mode) {
            3 -> {
                binding.ivTopRight.isVisible = false
                binding.tvStartBottom.isVisible = false
                binding.ivRightBottom.isVisible = true
                binding.desc.isVisible = false
                // Only the first three rows get a rank: position 0 shows "1", position 2 shows
                // "3", and position 3 onward hides it.
                if (position < 3) {
                    binding.tvTopStart.isVisible = true
                    binding.tvTopStart.text = (position + 1).toString()
                } else {
                    binding.tvTopStart.isGone = true
                }
            }
            2,
            1 -> {
                binding.ivTopRight.isGone = true
                binding.tvTopStart.isVisible = false
                binding.ivRightBottom.isVisible = false
                // bindRankDetails below hides this again when the episode has no matching tag.
                binding.tvStartBottom.isVisible = true

                bindRankDetails(s, binding)
            }
            4 -> {
                binding.ivTopRight.isVisible = true

                binding.tvTopStart.isVisible = false
                // bindRankDetails below shows the badge again when a matching tag exists, so that
                // call must stay after this line.
                binding.tvStartBottom.isVisible = false
                binding.ivRightBottom.isVisible = false
                bindRankDetails(s, binding)
            }
        }
        // Reset on every bind because a reused holder may carry the state left by an earlier item.
        binding.icPlaceHolder.isVisible = true
        // Requests the cover at 120 by 160 dip in pixels, centre-cropped then rounded, with the
        // load transition turned off.
        Glide.with(context)
            .load(s.coverImageUrl)
            .placeholder(R.mipmap.occupier)
            .dontAnimate()
            .override(
                DisplayUtil.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120F, 0.5F),
                (TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    160F,
                    context.resources.displayMetrics
                ) + 0.5F).roundToInt()
            )
            .transform(centerCrop, cornerTransform)
            .listener(ImageLoadListener(binding, 0))
            .into(binding.cover)
        binding.title.text = s.title
        // A new listener on each bind carries this row's episode, so a reused view never passes on
        // the previous item.
        binding.root.setOnClickListener(DispatchClickListener(0, this, s))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSubDramaClassifyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = EpisodeViewHolder(binding)
        val itemBinding = holder.binding as ItemSubDramaClassifyBinding
        // Sizing is read from mode only when a holder is created. Mode 4 cards fill the row with
        // no end margin.
        if (mode == 4) {
            val layoutParams = itemBinding.root.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginEnd = 0
            itemBinding.root.layoutParams = layoutParams

            // 图片宽度设置为 match_parent
            val imgParams = itemBinding.imageContainer.layoutParams
            imgParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            itemBinding.imageContainer.layoutParams = imgParams

            // 文本宽度设置为 match_parent
            val titleParams = itemBinding.title.layoutParams
            titleParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            itemBinding.title.layoutParams = titleParams

            val descParams = itemBinding.desc.layoutParams
            descParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            itemBinding.desc.layoutParams = descParams
        } else {
            // Other modes use a 120 dip card, matching the cover's override width, and the root
            // wraps around it.
            val width = DisplayUtil.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120F, 0.5F)
            val imgParams = itemBinding.imageContainer.layoutParams
            imgParams.width = width
            itemBinding.imageContainer.layoutParams = imgParams

            val titleParams = itemBinding.title.layoutParams
            titleParams.width = width
            itemBinding.title.layoutParams = titleParams

            val descParams = itemBinding.desc.layoutParams
            descParams.width = width
            itemBinding.desc.layoutParams = descParams

            val rootParams = itemBinding.root.layoutParams
            rootParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            itemBinding.root.layoutParams = rootParams
        }
        return holder
    }
}
