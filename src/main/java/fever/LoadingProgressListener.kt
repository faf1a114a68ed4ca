/*
 * One animator update listener that serves two screens, chosen by kind. For kind 0, each frame
 * only invalidates the parent of the LoadingView container. For any other kind, it copies the
 * animated value into a StartLoadingActivity progress bar. At most about every 100 ms it then
 * checks ad readiness. When the state code is 10002 and the progress animator has played at least
 * 2 seconds, it starts a 500 ms progress animation with StartLoadingAction kind 2. The
 * TimestampHolder extra carries the last check time from frame to frame.
 */
package fever

import android.animation.ValueAnimator
import android.view.View
import com.ixtedex.shorttv.series.ui.StartLoadingActivity
import com.ixtedex.shorttv.series.widget.LoadingView
import java.util.concurrent.TimeUnit

/**
 * kind 0 expects a LoadingView target; any other kind expects a StartLoadingActivity target and
 * a TimestampHolder extra.
 */
class LoadingProgressListener(
    private val kind: Int,
    private val target: Any,
    private val extra: Any,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val binding = (target as LoadingView).binding as LoadingBinding
                val root = binding.container.parent as View
                root.invalidate()
            }
            else -> {
                val activity = target as StartLoadingActivity
                val checkTime = extra as TimestampHolder

                // Frames are ignored once the activity is going away or its progressAnimator is
                // null or no longer running.
                if (activity.isDestroyed || activity.isFinishing) return
                if (activity.progressAnimator == null || activity.progressAnimator?.isRunning != true) return

                val binding = activity.binding as StartLoadingBinding
                binding.progressBar.progress = animation.animatedValue as Int

                // The progress bar is already updated before this throttle. With a last check at
                // 1000 ms, a frame at 1080 returns here, while a frame at 1101 goes on and stores
                // 1101.
                if (System.currentTimeMillis() - checkTime.millis <= 100) return
                checkTime.millis = System.currentTimeMillis()

                if (activity.state.code != 10002) {
                    activity.checkAdReady()
                }

                // The code is read again after checkAdReady, so if that call moves it to 10002 the
                // jump check runs in the same frame.
                if (activity.state.code == 10002) {
                    val minWait = TimeUnit.SECONDS.toMillis(2)
                    val playTime = activity.progressAnimator?.currentPlayTime ?: 0L
                    // For example, a play time of 1800 ms does nothing, while 2000 ms or more
                    // starts the final 500 ms animation.
                    if (playTime >= minWait) {
                        activity.animateProgress(500, StartLoadingAction(activity, 2))
                    }
                }
            }
        }
    }
}
