/*
 * Shows a mixed feed in a RecyclerView and picks one of four layouts for each entry from its
 * class. setPlays replaces the whole list. getItemViewType returns a layout id, onCreateViewHolder
 * inflates the matching binding inside an EpisodeViewHolder, and onBindViewHolder fills it
 * according to the item type. Search cards color the first case-insensitive keyword match in the
 * title, description and tag labels. Their tag chips come from a shared pool of detached views,
 * which onViewRecycled refills. Category rows and banners each keep a nested adapter that is built
 * on the first bind of a holder and updated on later binds.
 */
package fever

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.util.Pools
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ixtedex.shorttv.series.R
import com.ixtedex.shorttv.series.databinding.ItemDramaClassifyBinding
import com.ixtedex.shorttv.series.databinding.ItemMoreTrendingBinding
import com.ixtedex.shorttv.series.databinding.ItemRecommendSingleTitleBinding

class HomeFeedAdapter(
    private val layoutVariant: Int,
    private val activity: FragmentActivity,
    @JvmField val playListener: ClickAction
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list read by getItemCount, getItemViewType and onBindViewHolder; it is public and
     * mutable, so outside edits must be followed by a notify call.
     */
    @JvmField val items = ArrayList<ListItem>()
    val inflater = LayoutInflater.from(activity)
    /**
     * Detached chip views are released here in onViewRecycled and acquired in onBindViewHolder;
     * once 30 are held, further releases are dropped.
     */
    private val viewPool = Pools.SimplePool<View>(30)
    /**
     * A single span instance is shared by every highlight call in this adapter.
     */
    private val highlightSpan = ForegroundColorSpan(Color.parseColor("#FF6E2B"))

    // 全局复用的 Transform 对象
    private val cornerTransform =
        RoundedCorners(DisplayUtil.applyDimension(1, 8f, 0.5f))
    /**
     * Center-crops the cover before cornerTransform rounds it, in the order passed to transform.
     */
    private val fadeTransition = CenterCrop()


    /**
     * Colors only the first match. For example, keyword "love" in "True Love Story" gives start 5
     * and end 9, so "Love" is colored and any later match stays plain. An empty keyword or no
     * match sets the plain text.
     */
    private fun setHighlightedText(
        textView: TextView,
        keyword: String,
        originalText: String
    ) {
        if (keyword.isNotEmpty() && originalText.contains(keyword, ignoreCase = true)) {
            val span = SpannableStringBuilder(originalText)
            // 查找关键字并着色
            var start = originalText.indexOf(keyword, ignoreCase = true)
            val end = start + keyword.length
            span.setSpan(highlightSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            textView.text = span
        } else {
            textView.text = originalText
        }
    }

    /**
     * Rather than diffing, this rebinds every visible row, so each nested adapter and pager below
     * is rebound too.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Suppress("NotifyDataSetChanged")
    fun setPlays(plays: List<ListItem>) {
        items.clear()
        items.addAll(plays)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The layout id doubles as the view type so onCreateViewHolder can switch on the same
     * constants; any other class, including SearchResultItem, falls through to item_trending.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is BannerItem -> R.layout.item_recommend_banner
            is ClassifyItem -> R.layout.item_drama_classify
            is SingleTitle -> R.layout.item_recommend_single_title
            else -> R.layout.item_trending
        }
    }


    /**
     * Before the holder returns to the pool, its chips are detached and stored so the next search
     * card bind can reuse them instead of inflating new ones; only ItemMoreTrendingBinding holders
     * carry chips.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder as EpisodeViewHolder)
        // 手动清理标签容器中的 Chip，收集起来复用
        val itemBinding = holder.binding
        if (itemBinding is ItemMoreTrendingBinding) {
            val binding = itemBinding
            val childCount = binding.tagContainer.childCount
            // 倒序移除，避免移除后下标错位
            for (i in childCount - 1 downTo 0) {
                val child = binding.tagContainer.getChildAt(i)
                if (child != null) {
                    binding.tagContainer.removeViewAt(i)
                    viewPool.release(child) // 存入池
                }
            }
        }
    }

    /**
     * Works through three branches: search cards, banners, and then a when for category rows and
     * single titles.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val eh = holder as EpisodeViewHolder
        val it = items[position]

        //绑定搜索卡
        if (it is SearchResultItem) {
            val ep = it.episode
            val keyword = it.keyword // 获取搜索框当前的关键字
            // SearchResultItem reports the default view type, so its holder was inflated with
            // ItemMoreTrendingBinding.
            val binding = eh.binding as ItemMoreTrendingBinding
            binding.icPlaceHolder.visibility = View.VISIBLE
            binding.ivPlay.visibility = View.GONE
            binding.ivTopRight.visibility = if (ep.isNew) View.VISIBLE else View.GONE


            val rm = Glide.with(activity)
            // Loads the cover at a fixed override size with a placeholder and no animation; the
            // listener gets the binding and the value 2.
            rm.load(ep.coverImageUrl)
                .placeholder(R.mipmap.occupier)
                .dontAnimate()
                .override(DisplayUtil.applyDimension(1, 120f, 0.5f), DisplayUtil.applyDimension(1, 170f, 0.5f))
                .transform(fadeTransition, cornerTransform)
                .listener(ImageLoadListener(binding, 2))
                .into(binding.coverImage)


            // 标题高亮
            if (keyword.isNotEmpty() && ep.title.contains(keyword, ignoreCase = true)) {
                // Both paths give plain text when there is no match, because setHighlightedText
                // repeats the same check.
                setHighlightedText(binding.title, keyword, ep.title)
            } else {
                binding.title.text = ep.title
            }
            //简介高亮
            if (keyword.isNotEmpty() && ep.description
                    .contains(keyword, ignoreCase = true)
            ) {
                setHighlightedText(binding.desc, keyword, ep.description)
            } else {
                binding.desc.text = ep.description
            }
            // 观看人数
            val isZh =
                AppSettings.INSTANCE.getSelectedLang2() == "zh"
            // The language decides which of two string resources is used; both are formatted with
            // ep.rate.
            if (isZh) {
                binding.countView.text = binding.root.resources.getString(R.string.watched_people_zh, ep.rate)
            } else {
                binding.countView.text = binding.root.resources.getString(R.string.watched_people, ep.rate)
            }
            // Clicks on the whole card go through DispatchClickListener with 6, this adapter and
            // the episode.
            binding.root.setOnClickListener(DispatchClickListener(6, this, ep))

            //渲染标签
            val tagContainer = binding.tagContainer
            // Clears chips still attached from an earlier bind of this holder; only onViewRecycled
            // puts chips back into the pool.
            tagContainer.removeAllViews()
            for (tag in ep.customTags as List<WatchHistoryItem>) {
                val subGenre = tag
                // Tags with id 1 or 2 get no chip.
                if (subGenre.id == 1L || subGenre.id == 2L) continue
                // acquire returns null when the pool is empty; a new chip is then inflated with
                // tagContainer for layout params but not attached, since addView attaches it
                // below.
                var chip = viewPool.acquire() as TextView?
                if (chip == null) {
                    chip = inflater.inflate(
                        R.layout.item_tag_chip,
                        tagContainer,
                        false
                    ) as TextView
                }
                // The label comes from the SubGenre entry with the same id; when none matches, the
                // chip's text is not set before it is added.
                val subGenre1 = SubGenre.entries.find {
                    it.id == subGenre.id
                }
                subGenre1?.let {
                    val labelStr = binding.root.context.getString(it.labelResId)
                    setHighlightedText(chip, keyword, labelStr)
                }
                tagContainer.addView(chip)
            }
            //标签结束
        } else if (it is BannerItem) {
            val banners = it.banners
            val binding = eh.binding as BannerViewHolder
            val vp = binding.secondaryPager
            // On the first bind of this holder's pager, the lifecycle, adapter and data are set up
            // together, and pendingRefresh is cleared because the banners were just loaded.
            if (vp.adapter == null) {
                val listener1 = BannerListener(this)
                val adapter = BannerAdapter(activity, listener1)
                vp.setLifecycleRegistry(activity.lifecycle)
                vp.setAdapter(adapter)
                vp.create(banners)
                if (it.pendingRefresh) {
                    it.pendingRefresh = false
                }
            } else {
                // On later binds, data is reloaded only when the item asks for it; the reload is
                // posted to the pager's queue with 5 and the banners, so it runs after the current
                // bind.
                if (it.pendingRefresh) {

                    vp.post(RunnableDispatcher(5, vp, banners))
                    it.pendingRefresh = false
                }
            }
        } else {
            when (it) {
                is ClassifyItem -> {
                    val binding = eh.binding as ItemDramaClassifyBinding
                    // 顶部drama list
                    if (it.shortPlays.isEmpty()) {
                        binding.root.visibility = View.GONE
                    } else {
                        binding.root.visibility = View.VISIBLE
                        val rv = binding.recycler
                        // Each holder builds its adapter once; a rebind to another ClassifyItem
                        // overwrites the mode, label, action and list of the existing adapter and
                        // notifies it.
                        if (rv.adapter == null) {
                            val adapter = ClassifyAdapter(
                                it.mode,
                                categoryKey(it.iconRes),
                                activity,
                                playListener
                            )
                            adapter.items.clear()
                            adapter.items.addAll(it.shortPlays)
                            rv.setHasFixedSize(true)
                            rv.adapter = adapter
                        } else {
                            val adapter = rv.adapter as ClassifyAdapter
                            adapter.mode = it.mode
                            adapter.label = categoryKey(it.iconRes)
                            adapter.action = playListener
                            val adapter1 = rv.adapter as ClassifyAdapter
                            adapter1.items.clear()
                            adapter1.items.addAll(it.shortPlays)
                            adapter1.notifyDataSetChanged()
                        }
                        // ✨ 设置标题/图标

                        CoroutineUtils.setGradientTextDefault(binding.title, activity.getString(it.titleRes))
                        // The title and icon are set on every bind, so a reused holder shows the
                        // current category.
                        binding.icon.setImageResource(it.iconRes)
                    }
                }

                is SingleTitle -> {
                    val binding = eh.binding as ItemRecommendSingleTitleBinding
                    // layoutVariant 为 5 时顶部间距 90dp，其余为 10dp
                    if (layoutVariant == 5) {
                        binding.root.setPadding(binding.root.paddingLeft, DisplayUtil.applyDimension(1, 90f, 0.5f), binding.root.paddingRight, binding.root.paddingBottom)
                    } else {
                        binding.root.setPadding(binding.root.paddingLeft, DisplayUtil.applyDimension(1, 10f, 0.5f), binding.root.paddingRight, binding.root.paddingBottom)
                    }

                    val item = it as SingleTitle
                    binding.icon.setImageResource(R.drawable.ic_single_title)
                        CoroutineUtils.setGradientTextDefault(binding.title, activity.getString(item.titleResId))
                }
            }
        }
    }

    /**
     * Switches on the layout id returned by getItemViewType. Every branch wraps its binding in
     * EpisodeViewHolder, which onBindViewHolder and onViewRecycled cast to.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_drama_classify -> {
                val binding = ItemDramaClassifyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                val holder = EpisodeViewHolder(binding)
                val inner = binding.recycler
                // These tune the inner list once per holder: nested scrolling off, fixed size,
                // four cached views and three prefetched items. The cast requires the layout to
                // declare a LinearLayoutManager.
                inner.setNestedScrollingEnabled(false)
                inner.setHasFixedSize(true)
                inner.setItemViewCacheSize(4)
                (inner.layoutManager as LinearLayoutManager)
                    .setInitialPrefetchItemCount(3)
                holder
            }

            R.layout.item_recommend_single_title -> {
                val binding = ItemRecommendSingleTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                EpisodeViewHolder(binding)
            }
            R.layout.item_recommend_banner -> {
                val binding = BannerViewHolder.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                EpisodeViewHolder(binding)
            }
            else -> {
                val binding =
                    ItemMoreTrendingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EpisodeViewHolder(binding)
            }
        }
    }


    companion object {
        /**
         * Maps a category icon to the label key passed to ClassifyAdapter; any icon not listed
         * gives "popular_drama".
         */
        private fun categoryKey(iconRes: Int): String {
            return when (iconRes) {
                R.drawable.ic_category_romance -> "top_romance"
                R.drawable.ic_category_bitter -> "bitter_love"
                R.drawable.ic_category_ancient -> "ancient_costume"
                R.drawable.ic_category_urban_revenge -> "urban_revenge"
                R.drawable.ic_category_urban_legend -> "urban_legend"
                R.drawable.ic_category_comeback -> "comeback"
                else -> "popular_drama"
            }
        }
    }
}
