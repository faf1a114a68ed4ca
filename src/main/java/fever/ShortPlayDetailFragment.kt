/*
 * Hosts the short-play SDK's detail player for one play inside a fragment. newInstance stores the
 * play id, episode and detail flag in the arguments and keeps the listener in a field.
 * onCreateView reads them back, builds the page config, wraps the listener in
 * ShortPlayListenerDelegate and adds the SDK fragment under R.id.fcv_detail. Each later lifecycle
 * callback forwards to that nested fragment through a nullable field, so they do nothing if
 * onCreateView returned before creating it.
 */
package fever

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bytedance.sdk.shortplay.DefaultDetailPageListener
import com.bytedance.sdk.shortplay.api.PSSDK
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.bytedance.sdk.shortplay.api.ShortPlayFragment
import com.ixtedex.shorttv.series.PlayDB
import com.ixtedex.shorttv.series.R
import com.ixtedex.shorttv.series.ui.PlayDetailActivity

/** Detail playing page **/
class ShortPlayDetailFragment : Fragment() {
    /**
     * Stays null until onCreateView finds the play, which is why every lifecycle method calls it
     * through ?.
     */
    @JvmField
    var shortPlayFragment: ShortPlayFragment? = null
    /**
     * Unlike the id and episode, this is not in the arguments Bundle, so a recreated fragment
     * starts with it null.
     */
    var playerListener: DefaultDetailPageListener? = null
    /**
     * Set from the arguments on each onCreateView; 0 when there are no arguments.
     */
    var shortPlayId: Long = 0L
    var episodeIndex = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.activity_mv, container, false)
        // Falls back to DEFAULT_INDEX (0) only when arguments is null; a missing key also gives 0
        // from getInt.
        episodeIndex =
            arguments?.getInt("extra_episodes_num") ?: DEFAULT_INDEX
        shortPlayId = arguments?.getLong("extra_short_play_id") ?: 0L
        // The flag only changes the progress bar's bottom margin: 15 on a detail page, otherwise
        // 0.
        val detailPage = arguments?.getBoolean("extra_is_detail") ?: false

        // Playback starts at episodeIndex and playSingleItem(true) is set.
        val detailPageConfig = PSSDK.DetailPageConfig.Builder()
            .startPlayIndex(episodeIndex)
            .hideLeftTopCloseAndTitle(true) { false }
            .displayTextVisibility(3, false)
            .displayTextVisibility(2, false)
            .displayBottomExtraView(false)
            .playSingleItem(true)
            .progressBarMarginToBottom(if (detailPage) 15 else 0)
            .build()
        // Only a play whose playId equals shortPlayId is played, found among the loaded plays or
        // in the database; otherwise the empty view is returned.
        val playList = (SettingsStore.allLoadedOriginalData.value?.find { it.playId == shortPlayId }
            ?: PlayDB.dbInstance.seriesDao().getShortPlayByPlayId(shortPlayId))
            ?.let {
                // Copies the stored record into the SDK's ShortPlay, field by field in constructor
                // order.
                ShortPlay(
                    it.playId,
                    it.title,
                    it.episodeCount,
                    it.progressState,
                    it.description,
                    it.coverImageUrl,
                    it.language
                )
            } ?: return view
        // A page the system made anew has no listener yet: it takes its host's.
        playerListener = playerListener ?: (parentFragment as? ShortPlayTabFragment)?.pageListener
            ?: (activity as? PlayDetailActivity)?.pagerAdapter?.playConfig
        // The delegate receives the resolved listener, which may still be null if neither host
        // supplies one.
        shortPlayFragment =
            PSSDK.createDetailFragment(playList, detailPageConfig, ShortPlayListenerDelegate(
                playerListener,
                { _: Any? -> },
                { it: Any? ->
                    if (it == 2) {
                        "1 playback completed"
                    }
                    Unit
                },
                { _: Any?, _: Any? ->
                    "onFragmentCreated"
                },
            ))
        // Adding through childFragmentManager nests the SDK fragment in this one; commit()
        // schedules the transaction rather than running it at once.
        childFragmentManager.beginTransaction().add(
            R.id.fcv_detail,
            shortPlayFragment!!,
            null
        ).commit()
        "onCreateView  $shortPlayId  Cur episode：$episodeIndex"
        return view
    }

    override fun onStart() {
        super.onStart()
        // Preloading here, in onStart, comes before onResume calls startPlay.
        shortPlayFragment?.preLoadVideo(object : PSSDK.ActionResultListener {
            override fun onSuccess() {
                "onStart Preload Drama:" + shortPlayId + "  Cur episode：" + episodeIndex
            }

            override fun onFail(errorInfo: PSSDK.ErrorInfo) {
                "Preloading failed.:" + errorInfo.msg
            }
        })
        "onStart Preload Drama:" + shortPlayId + "  Cur episode：" + episodeIndex
    }

    override fun onResume() {
        super.onResume()
        // Each resume restarts playback, and onPause pauses it again.
        shortPlayFragment?.startPlay()
        "onResume " + shortPlayId + "  Cur episode：" + episodeIndex
    }

    override fun onPause() {
        super.onPause()
        shortPlayFragment?.pausePlay()
        "onPause " + shortPlayId + "  Cur episode：" + episodeIndex
    }

    override fun onStop() {
        super.onStop()
        // The SDK fragment's onStop is called first, then playback is paused.
        shortPlayFragment?.onStop()
        shortPlayFragment?.pausePlay()
        "onStop " + shortPlayId + "  Cur episode：" + episodeIndex
    }

    override fun onDestroyView() {
        super.onDestroyView()
        shortPlayFragment?.onDestroyView()
        "onDestroyView " + shortPlayId + "  Cur episode：" + episodeIndex
    }

    override fun onDestroy() {
        super.onDestroy()
        shortPlayFragment?.onDestroy()
        "onDestroy " + shortPlayId + "  Cur episode：" + episodeIndex
    }

    override fun onDetach() {
        super.onDetach()
        // Playback is paused before the nested fragment is told it is detached.
        shortPlayFragment?.pausePlay()
        shortPlayFragment?.onDetach()
        "onDetach " + shortPlayId + "  Cur episode：" + episodeIndex
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** The page of one episode of a play (its SDK id); the listener hears the player. */
        @JvmStatic
        fun newInstance(shortPlayId: Long, episode: Int, listener: DefaultDetailPageListener?, isDetail: Boolean) =
            ShortPlayDetailFragment().apply {
                playerListener = listener
                // Values in the arguments Bundle are restored when the system recreates the
                // fragment, so onCreateView can read them again.
                arguments = Bundle().apply {
                    putLong("extra_short_play_id", shortPlayId)
                    putInt("extra_episodes_num", episode)
                    putBoolean("extra_is_detail", isDetail)
                }
            }
    }
}
