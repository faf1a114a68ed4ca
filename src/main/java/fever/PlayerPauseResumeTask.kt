package fever

import com.ixtedex.shorttv.series.ui.PermTipsActivity
import kotlinx.coroutines.delay

// Pauses the activity's animator for 600 ms, then resumes it.
suspend fun pauseAndResume(activity: PermTipsActivity) {
    activity.animator.pause()
    // delay suspends the coroutine rather than blocking the thread.
    delay(600)
    activity.animator.resume()
}
