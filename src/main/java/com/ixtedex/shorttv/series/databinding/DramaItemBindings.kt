/*
 * Hand-written ViewBinding classes: each inflate method inflates its layout, casts the root to
 * LinearLayout and looks up the child views by id into public fields. @JvmField and @JvmStatic let
 * Java callers use those fields and inflate directly. The classes keep no state beyond the view
 * references.
 */
package com.ixtedex.shorttv.series.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.flexbox.FlexboxLayout
import com.ixtedex.shorttv.series.R

/** The rows of the drama tab's lists and of the search results (layouts of the same names). */
class ItemDramaClassifyBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val icon: ImageView,
    @JvmField val title: TextView,
    @JvmField val recycler: RecyclerView,
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ItemDramaClassifyBinding {
            val v = inflater.inflate(R.layout.item_drama_classify, parent, attach)
            // The cast throws if the layout's root is not a LinearLayout, and a child id missing
            // from the layout fails the non-null constructor parameter at once instead of later.
            return ItemDramaClassifyBinding(v as LinearLayout, v.findViewById(R.id.icon), v.findViewById(R.id.title), v.findViewById(R.id.recycler))
        }
    }
}

/**
 * Icon-and-title row from item_recommend_single_title, built like the classify row but with no
 * list.
 */
class ItemRecommendSingleTitleBinding(@JvmField val rootView: LinearLayout, @JvmField val icon: ImageView, @JvmField val title: TextView) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ItemRecommendSingleTitleBinding {
            val v = inflater.inflate(R.layout.item_recommend_single_title, parent, attach)
            return ItemRecommendSingleTitleBinding(v as LinearLayout, v.findViewById(R.id.icon), v.findViewById(R.id.title))
        }
    }
}

/** item_trending: a drama card of the trending list and of the search results. */
class ItemMoreTrendingBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val coverImage: ImageView,
    @JvmField val icPlaceHolder: ImageView,
    @JvmField val ivPlay: ImageView,
    @JvmField val ivTopRight: ImageView,
    @JvmField val title: TextView,
    @JvmField val desc: TextView,
    @JvmField val tagContainer: FlexboxLayout,
    @JvmField val countView: TextView,
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ItemMoreTrendingBinding {
            val v: View = inflater.inflate(R.layout.item_trending, parent, attach)
            // The argument order must match the constructor; the three ImageViews after the cover
            // have the same type, so swapping them would compile without complaint.
            return ItemMoreTrendingBinding(
                v as LinearLayout, v.findViewById(R.id.cover_image), v.findViewById(R.id.ic_place_holder),
                v.findViewById(R.id.iv_play), v.findViewById(R.id.iv_top_right), v.findViewById(R.id.title),
                v.findViewById(R.id.desc), v.findViewById(R.id.tag_container), v.findViewById(R.id.count_view),
            )
        }
    }
}
