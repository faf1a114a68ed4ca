/*
 * Once the activity is resumed, hides the loading indicator, shows the progress view and starts
 * playback after a delay.
 */
package fever

import android.view.View
import androidx.lifecycle.withResumed
import com.ixtedex.shorttv.series.ui.StartLoadingActivity
import java.util.concurrent.TimeUnit

suspend fun StartLoadingActivity.startLoading(toString: String) {
    lifecycle.withResumed {
        loge("$toString Quickly end loading")
        binding.ivUmpLoading.run {
            visibility = View.GONE
            clearAnimation()
        }
        binding.progress.run {
            visibility = View.VISIBLE
        }
        // The delay is what is left of two seconds after the animation's play time, but at least
        // 500 ms. For example, 800 ms played gives 1200 ms, and 1800 ms played gives 200 ms, which
        // is raised to 500.
        val delayTime = TimeUnit.SECONDS.toMillis(2L) - (progressAnimator?.currentPlayTime ?: 0L)
        runDelayed(delayTime.coerceAtLeast(500L)) {
            this@startLoading.startPlay()
        }
    }
}
