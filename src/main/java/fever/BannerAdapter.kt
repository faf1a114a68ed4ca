/*
 * Binds episodes into banner pages. Each page shows the title and the cover, which Glide loads
 * with a placeholder, and routes taps through a DispatchClickListener. BannerListener only carries
 * the list adapter that hosts the banner.
 */
package fever

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.ixtedex.shorttv.series.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/** The recommend page's banner: one page per play (cover and title); a tap goes to listener's host. */
class BannerAdapter(private val activity: FragmentActivity, @JvmField val listener: BannerListener) : BaseBannerAdapter<Episode>() {
    override fun getLayoutId(viewType: Int) = R.layout.item_banner_page

    override fun bindData(holder: BaseViewHolder<Episode>, data: Episode, position: Int, pageSize: Int) {
        holder.findViewById<TextView>(R.id.banner_title).text = data.title
        // Glide is tied to the activity, so the load follows its lifecycle; the placeholder shows
        // until the cover arrives.
        Glide.with(activity).load(data.coverImageUrl).placeholder(R.mipmap.occupier).into(holder.findViewById<ImageView>(R.id.banner_cover))
        // The listener is set on every bind, so a recycled page points at its current episode.
        holder.itemView.setOnClickListener(DispatchClickListener(3, this, data))
    }
}

/** Hands the banner's taps to the list adapter that shows it. */
class BannerListener(@JvmField val host: HomeFeedAdapter)
