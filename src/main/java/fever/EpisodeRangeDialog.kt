/*
 * Shows a full-screen dialog with range tabs and an episode grid for the current play, filled in
 * onViewCreated from the activity-scoped PlayDetailViewModel. Taps in either adapter go to
 * onEpisodeSelect, which stores pendingIndex and calls showRewardAndPlay. That stops observing
 * currentPlay and, if host is set and the index is valid, lets
 * PlayDetailActivity.handleEpisodeSelect take locked episodes or shows an ad and slides to the
 * episode. The caller must assign host before a tap, or no playback happens. While registered, the
 * observer closes the dialog when currentPlay reports index -1.
 */
package fever

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixtedex.shorttv.series.R
import com.ixtedex.shorttv.series.ui.PlayDetailActivity

class EpisodeRangeDialog : BaseDialogFragment(2131558650) {
    var binding: EpisodeRangeBinding? = null
    val viewModel: PlayDetailViewModel by lazy {
        ViewModelProvider(requireActivity())[PlayDetailViewModel::class.java]
    }
    var host: PlayDetailActivity? = null
    var rangeAdapter: EpisodeRangeAdapter? = null
    var seriesInfo: SeriesInfo? = null
    var episode: Episode? = null
    var playIndex = 0
    /**
     * -1 means nothing chosen yet, and showRewardAndPlay acts only on indexes of zero or more.
     */
    var pendingIndex = -1
    var episodeAdapter: EpisodeGridAdapter? = null
    /**
     * A null value gives a null index, which is not -1, so only an explicit -1 dismisses.
     */
    val observer = Observer<EpisodeSelection> { if (it?.index == -1) dismiss() }

    fun showEpisodeCount(episode: Episode) {
        val count = getString(2131951700, episode.episodeCount)
        // The span covers the first place the number appears in the formatted text: for 80
        // episodes it spans the two characters of "80" from start to start + 2.
        val start = count.indexOf(episode.episodeCount.toString())
        val end = episode.episodeCount.toString().length + start
        val style = SpannableString(count).apply {
            setSpan(ForegroundColorSpan(Color.parseColor("#FF2B2B")), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        binding?.countText?.text = style
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 2132017474)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Touching outside does not close the dialog, so only the close button or a selection ends
        // it.
        dialog?.setCanceledOnTouchOutside(false)
        val binding = EpisodeRangeBinding.bind(view).apply { this@EpisodeRangeDialog.binding = this }
        binding.close.setOnClickListener { dismiss() }
        // With no series info or current play, the lists stay empty and the observer is never
        // registered, but the close button already works.
        val seriesInfo = viewModel.seriesInfo.value ?: return
        this.seriesInfo = seriesInfo
        val playInfo = viewModel.currentPlay.value ?: return
        val episode = playInfo.shortPlay.also { this.episode = it }
        playIndex = playInfo.index
        binding.titleText.text = episode.title
        rangeAdapter = EpisodeRangeAdapter(episode.episodeCount, playIndex, ::onEpisodeSelect).also { binding.rangeList.adapter = it }
        // The grid shows only episodes from lower to upper of the range that contains playIndex.
        val range = EpisodeRangeAdapter.rangeOf(playIndex, episode.episodeCount)
        episodeAdapter = EpisodeGridAdapter(requireActivity(), range.lower, range.upper, playIndex, seriesInfo.curLockNum, ::onEpisodeSelect)
        loge("Cur Range: $range  Cur PlayIndex: $playIndex")
        binding.episodeList.addItemDecoration(SpaceItemDecoration(requireContext(), 6, startSpace = 0, endSpace = 0))
        // A zero change duration makes item updates appear at once, with no cross-fade.
        binding.episodeList.itemAnimator?.changeDuration = 0
        binding.episodeList.adapter = episodeAdapter
        showEpisodeCount(episode)
        // The observer is tied to the dialog view lifecycle, so it stays registered until the
        // view is destroyed or it is removed when an episode is chosen.
        viewModel.currentPlay.observe(viewLifecycleOwner, observer)
    }

    // Both adapters report the chosen episode through this callback
    private fun onEpisodeSelect(index: Int) {
        pendingIndex = index
        showRewardAndPlay()
    }

    fun showRewardAndPlay() {
        // Removed first, so after a selection an index of -1 no longer dismisses the dialog
        // through the observer.
        viewModel.currentPlay.removeObserver(observer)
        host?.let {
            pendingIndex.takeIf { index -> index >= 0 }?.let { index ->
                val activity = it
                // The reward ad is preloaded whether or not the episode turns out to be locked.
                AppAdManager.preloadAd(activity, AdScene.SCENE_REWARD)
                // Locked episodes are not played here: the lock episode offers the unlock dialog and
                // later ones a hint. Unlocked ones get the interstitial ad and an immediate switch.
                if (!PlayDetailActivity.handleEpisodeSelect(activity, index)) {
                    activity.userSwitched = true
                    AppAdManager.showAd(activity, AdScene.SCENE_INT_PLAY_DETAIL, "", AppAdManager.buildSeriesParams(index, activity.seriesId), 16)
                    activity.slideToEpisode(index)
                }
            }
        }
        // This is posted even when host is null or no index was chosen, and nothing is posted if
        // binding is null.
        binding?.countText?.postDelayed(SwitchRunnable(this, 25), 100)
    }
}
