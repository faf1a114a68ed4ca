package fever

import android.view.View
import android.widget.FrameLayout
import com.ixtedex.shorttv.series.ui.PlayDetailActivity

/**
 * Handles the unlock dialog buttons; action 0 dismisses, any other value starts the reward ad
 * unlock flow.
 */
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
                // Assumes the lazy state is set and its unlock state holds a PlayInfo; otherwise
                // this throws.
                val seriesName = (fragment.lazyState.value!!.unlockState.d() as PlayInfo).series.id
                val unlock = fragment.lazyState.value!!.unlockState.d() as PlayInfo
                // The hosting activity must be a PlayDetailActivity.
                val playActivity = fragment.requireActivity() as PlayDetailActivity

                val eventMap = listOf(
                    TrackingParams.sourcePageParam(fragment.requireActivity()),
                    TrackingParams.entrancePageParam(fragment.requireActivity()),
                    "series_name" to seriesName,
                    "series_number" to playActivity.lastSlidePosition
                ).toMap().toMutableMap()
                playActivity.addDiscoverPageType(eventMap)
                EventTracker.logEvent("df_dramapage_unlock_click", eventMap)

                // The unlock button is disabled before showing to block repeated taps; nothing
                // here re-enables it.
                val binding = fragment.binding
                (binding?.unlockButton as FrameLayout?)?.isEnabled = false

                val adData = AdManager.createShowParams(unlock.episode, seriesName)
                val loaded = AdManager.show(
                    fragment.requireActivity(),
                    AdScene.SCENE_REWARD,
                    "",
                    adData
                )
                // When no ad could be shown, a reward preload is started and a countdown dialog is
                // shown while waiting.
                if (!loaded) {
                    AdManager.preload(
                        fragment.requireActivity(),
                        AdScene.SCENE_REWARD
                    )
                    val fm = fragment.childFragmentManager
                    val listener = RewardCountdownCallback(fragment)

                    // Drop a countdown dialog left over from an earlier attempt before showing a new one
                    val existing = fm.findFragmentByTag(RewardCountdownDialog::class.java.simpleName)
                    // Only a fragment still added is removed; a detached leftover with the tag is
                    // ignored.
                    existing?.takeIf { it.isAdded }
                        ?.let {
                            val transaction = androidx.fragment.app.a(fm)
                            transaction.h(it)
                            transaction.f()
                        }

                    val dialog2 = RewardCountdownDialog()
                    // The countdown length is 10.
                    val span = 10L
                    dialog2.countdown = span
                    dialog2.callback = listener
                    dialog2.show(
                        fm,
                        RewardCountdownDialog::class.java.simpleName
                    )
                    // The countdown dialog is kept on the fragment so it can be reached later.
                    fragment.unlocked = dialog2
                }
            }
        }
    }
}
