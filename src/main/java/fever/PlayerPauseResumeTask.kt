package fever

import android.animation.ValueAnimator
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.lifecycle.lifecycleScope
import com.ixtedex.shorttv.series.ui.PermTipsActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay

// Pauses the activity's animator for 600 ms, then resumes it.
suspend fun pauseAndResume(activity: PermTipsActivity) {
    activity.animator.pause()
    // delay suspends the coroutine rather than blocking the thread.
    delay(600)
    activity.animator.resume()
}

/**
 * Runs the tips page's switch: the thumb slides over the track (AnimationUpdateListener kind 2),
 * rests 600 ms between runs, and goes again until the page closes.
 */
suspend fun PermTipsBinding.loadPermTips(activity: PermTipsActivity) {
    val animator = activity.animator
    animator.duration = 1000
    animator.repeatCount = ValueAnimator.INFINITE
    animator.addUpdateListener(AnimationUpdateListener(activity, 2))
    animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationRepeat(animation: Animator) {
            activity.lifecycleScope.launch { pauseAndResume(activity) }
        }
    })
    animator.start()
}
