/*
 * Groups view-binding classes that hold typed references to the views of several layouts. Some
 * offer bind, which wraps a view that is already inflated, or inflate, which inflates the layout
 * first. Each one casts the root to its expected layout class and looks up the children by id, and
 * getRoot returns that root.
 */
package fever

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.tabs.TabLayout
import com.ixtedex.shorttv.series.R
import com.ixtedex.shorttv.series.widget.LoadingView

/** The bindings of the drama tab, the playlist tab and the search page (layouts of the same names). */
class HomeTabsBinding(@JvmField val rootView: LinearLayout, @JvmField val tabLayout: TabLayout, @JvmField val viewPager: ViewPager2) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun bind(v: View) = HomeTabsBinding(v as LinearLayout, v.findViewById(R.id.tab_layout), v.findViewById(R.id.view_pager))
    }
}

/**
 * Takes the pager before the tabs, the reverse of HomeTabsBinding, so positional arguments must
 * follow this order.
 */
class TabbedPagerBinding(@JvmField val rootView: LinearLayout, @JvmField val viewPager: ViewPager2, @JvmField val tabs: TabLayout) : ViewBinding {
    override fun getRoot() = rootView
}

/**
 * Has no factory, so callers pass the root, the loading view and the list themselves.
 */
class ShortTvFragmentShortPlayRecommendBinding(
    @JvmField val rootView: FrameLayout,
    @JvmField val recommendLoadingView: LoadingView,
    @JvmField val recommendShortPlayRv: RecyclerView,
) : ViewBinding {
    override fun getRoot() = rootView
}

/** fragment_from_new_type: one list. */
class ListLayoutBinding(@JvmField val rootView: ConstraintLayout, @JvmField val list: RecyclerView) : ViewBinding {
    override fun getRoot() = rootView
}

/** fragment_play_list: a list under its loading/empty state. */
class ListBinding(@JvmField val rootView: FrameLayout, @JvmField val list: RecyclerView, @JvmField val sheet: LoadingView) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun bind(v: View) = ListBinding(v as FrameLayout, v.findViewById(R.id.list), v.findViewById(R.id.sheet))
    }
}

class ItemSubDramaClassifyBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val imageContainer: FrameLayout,
    @JvmField val cover: ImageView,
    @JvmField val icPlaceHolder: ImageView,
    @JvmField val tvTopStart: TextView,
    @JvmField val ivTopRight: ImageView,
    @JvmField val ivRightBottom: ImageView,
    @JvmField val tvStartBottom: TextView,
    @JvmField val title: TextView,
    @JvmField val desc: TextView,
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ItemSubDramaClassifyBinding {
            // When attach is true and the parent is non-null, LayoutInflater returns the parent
            // instead of the inflated root, so the cast and the lookups then work on the parent.
            val v = inflater.inflate(R.layout.item_sub_drama_classify, parent, attach)
            return ItemSubDramaClassifyBinding(
                v as LinearLayout, v.findViewById(R.id.image_container), v.findViewById(R.id.cover),
                v.findViewById(R.id.ic_place_holder), v.findViewById(R.id.tv_top_start), v.findViewById(R.id.iv_top_right),
                v.findViewById(R.id.iv_right_bottom), v.findViewById(R.id.tv_start_bottom), v.findViewById(R.id.title),
                v.findViewById(R.id.desc),
            )
        }
    }
}

class ItemPlayListBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val ivCover: ImageView,
    @JvmField val icPlaceHolder: ImageView,
    @JvmField val ivLike: ImageView,
    @JvmField val ivPlay: ImageView,
    @JvmField val tvName: TextView,
    @JvmField val episodesInfo: TextView,
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ItemPlayListBinding {
            // Never attaches; the parent only supplies layout params for the item's root.
            val v = inflater.inflate(R.layout.item_play_list, parent, false)
            return ItemPlayListBinding(
                v as LinearLayout, v.findViewById(R.id.iv_cover), v.findViewById(R.id.ic_place_holder),
                v.findViewById(R.id.iv_like), v.findViewById(R.id.iv_play), v.findViewById(R.id.tv_name),
                v.findViewById(R.id.episodes_info),
            )
        }
    }
}

/**
 * Has no factory, so callers supply the header's root, flexbox and title view.
 */
class LayoutSearchHeaderBinding(@JvmField val rootView: LinearLayout, @JvmField val flexHistory: FlexboxLayout, @JvmField val headHistory: TextView) : ViewBinding {
    override fun getRoot() = rootView
}

class SearchBinding(
    @JvmField val contentView: LinearLayout,
    @JvmField val toolbar: Toolbar,
    @JvmField val editText: EditText,
    @JvmField val ivSearch: ImageView,
    @JvmField val ivClear: ImageView,
    @JvmField val searchHistoryRecycler: RecyclerView,
) : ViewBinding {
    override fun getRoot() = contentView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): SearchBinding {
            // With no parent, LayoutInflater drops the root's layout_ attributes from XML, and the
            // view is not attached anywhere.
            val v = inflater.inflate(R.layout.activity_search, null, false)
            return SearchBinding(
                v as LinearLayout, v.findViewById(R.id.toolbar), v.findViewById(R.id.edit_text),
                v.findViewById(R.id.iv_search), v.findViewById(R.id.iv_clear), v.findViewById(R.id.search_history_recycler),
            )
        }
    }
}
