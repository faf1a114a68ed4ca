/*
 * Handles taps in the unlock dialog: action 0 only dismisses it, and any other action runs the
 * reward-ad unlock flow. That flow posts a click event built from the hosting activity's series
 * and current index, disables the unlock button, and asks AppAdManager to show a reward ad for
 * that episode. When no ad is shown, it starts a preload and opens a countdown dialog wired to
 * RewardCountdownCallback, keeping it on the fragment.
 */
package fever

import android.view.View
import com.ixtedex.shorttv.series.ui.PlayDetailActivity

class UnlockDialogClickListener(
    val dialog: UnlockDialogFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        val fragment = dialog
        when (action) {
            0 -> {
                fragment.dismiss()
            }
            else -> {
                // The hosting activity must be a PlayDetailActivity; its current episode is the
                // locked one.
                val playActivity = fragment.requireActivity() as PlayDetailActivity
                val seriesName = playActivity.seriesId
                val unlock = playActivity.currentIndex

                // Pairs become a map in order, so a later pair overwrites an earlier one with the
                // same key; the map is made mutable so addDiscoverPageType can add entries.
                val eventMap = listOf<Pair<String, Any?>>(
                    playActivity.leadingTrackParam(),
                    playActivity.trailingTrackParam(),
                    "series_name" to seriesName,
                    "series_number" to unlock
                ).toMap().toMutableMap()
                playActivity.addDiscoverPageType(eventMap)
                Analytics.postEvent("df_dramapage_unlock_click", eventMap)

                // The unlock button is disabled before showing to block repeated taps; only a
                // countdown that gives up re-enables it.
                val binding = fragment.binding
                binding?.layout?.isEnabled = false

                val adData = AppAdManager.buildSeriesParams(unlock, seriesName)
                val loaded = AppAdManager.showAd(
                    fragment.requireActivity(),
                    AdScene.SCENE_REWARD,
                    "",
                    adData,
                    0
                )
                // A false result from showAd triggers the fallback: a preload for the reward
                // scene, then waiting in a countdown dialog.
                if (!loaded) {
                    AppAdManager.preloadAd(
                        fragment.requireActivity(),
                        AdScene.SCENE_REWARD
                    )
                    val fm = fragment.childFragmentManager
                    val listener = RewardCountdownCallback(fragment)

                    // Drop a countdown dialog left over from an earlier attempt before showing a new one
                    val existing = fm.findFragmentByTag(RewardCountdownDialog::class.java.simpleName)
                    existing?.takeIf { it.isAdded }
                        ?.let {
                            val transaction = fm.beginTransaction()
                            transaction.remove(it)
                            transaction.commit()
                        }

                    val dialog2 = RewardCountdownDialog()
                    // The countdown starts at 10 and reports through a callback bound to this
                    // fragment.
                    val span = 10L
                    dialog2.countdown = span
                    dialog2.callback = listener
                    dialog2.show(
                        fm,
                        RewardCountdownDialog::class.java.simpleName
                    )
                    fragment.countdownDialog = dialog2
                }
            }
        }
    }
}
