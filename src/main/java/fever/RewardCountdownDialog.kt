/*
 * A non-cancellable dialog and its callback run a countdown on the main looper. On each tick the
 * runnable first asks the callback to show the ad. If that fails, it either gives up at zero or
 * shows the remaining count and runs again a second later. Ticking starts once the view exists and
 * stops when the view is destroyed, so no tick touches a released TextView.
 */
package fever

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ixtedex.shorttv.series.ui.PlayDetailActivity

/**
 * Counts down while the rewarded ad loads: each second the callback tries to show the ad, and the
 * dialog closes once it did or when the countdown runs out.
 */
class RewardCountdownDialog : DialogFragment() {
    /**
     * Seconds left; set this before the dialog shows. With 3 the text shows 3, 2, 1, and the next
     * tick gives up, about three seconds in.
     */
    var countdown = 0L
    var callback: RewardCountdownCallback? = null
    private val handler = Handler(Looper.getMainLooper())
    private var text: TextView? = null

    private val tick = object : Runnable {
        override fun run() {
            if (callback?.tryShow() == true) {
                // Allowing state loss lets a tick close the dialog even after the activity has
                // saved its state.
                dismissAllowingStateLoss()
                return
            }
            if (countdown <= 0) {
                callback?.giveUp()
                dismissAllowingStateLoss()
                return
            }
            text?.text = countdown.toString()
            countdown--
            handler.postDelayed(this, 1000)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = TextView(inflater.context)
        view.gravity = Gravity.CENTER
        text = view
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        tick.run()
    }

    override fun onDestroyView() {
        handler.removeCallbacks(tick)
        text = null
        super.onDestroyView()
    }
}

/** Shows the rewarded ad for the unlock dialog once one is loaded; on giving up the button works again. */
class RewardCountdownCallback(val fragment: UnlockDialogFragment) {
    fun tryShow(): Boolean {
        val activity = fragment.activity as? PlayDetailActivity ?: return false
        // With no reward ad loaded yet, this returns false and the tick tries again one second
        // later.
        if (!AppAdManager.hasAdAvailable(AdScene.SCENE_REWARD, "", null)) return false
        return AppAdManager.showAd(activity, AdScene.SCENE_REWARD, "", AppAdManager.buildSeriesParams(activity.currentIndex, activity.seriesId), 0)
    }

    fun giveUp() {
        fragment.binding?.layout?.isEnabled = true
    }
}
