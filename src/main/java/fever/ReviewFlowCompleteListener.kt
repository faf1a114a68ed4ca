/*
 * Handles the result of requesting review info. On success it launches the in-app review flow and
 * attaches a RateCompleteListener for the flow's completion. On failure it builds a message with
 * the review error code.
 */
package fever

import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import androidx.fragment.app.FragmentActivity

/**
 * 应用内评论组件使用：[ReviewManager.launchReviewFlow]
 */
class ReviewFlowCompleteListener(
    val manager: ReviewManager,
    val activity: FragmentActivity,
    val action: RateAction,
) : OnCompleteListener<ReviewInfo> {

    override fun onComplete(task: Task<ReviewInfo>) {
        // On failure, the error code in the message reads null when the exception is not a
        // ReviewException.
        if (task.isSuccessful) {
            // We can get the ReviewInfo object
            val reviewInfo = task.result
            val flow = manager.launchReviewFlow(activity, reviewInfo)
            // The listener is cast to the flow task's Void type; erasure means the cast is not
            // checked at runtime.
            @Suppress("UNCHECKED_CAST")
            flow.addOnCompleteListener(RateCompleteListener(activity, action, 0) as OnCompleteListener<Void>)
        } else {
            // There was some problem, log the error code.
            NullChecks.checkParameter("getReviewInfo failed! ${(task.exception as? ReviewException)?.errorCode}", "logString")
        }
    }
}
