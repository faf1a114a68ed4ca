/*
 * Keeps at most one pending push and one timeout job. show cancels any running countdown, records
 * the push and posts it. hideLater starts a fresh countdown on GlobalScope. hide clears the record
 * and cancels the notification by the push's id.
 */
package fever

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The lock-screen push (10002, posted as 10003) shown while the screen is off: once the user is
 * back it stays the configured time, then goes (PushStayTimeoutLambda).
 */
object PushHideController {
    @Volatile
    var pendingPush: PushData? = null

    private var timeout: Job? = null

    fun show(push: PushData) {
        // Cancelled first, so a countdown started for an earlier push cannot remove this one.
        timeout?.cancel()
        pendingPush = push
        PushNotifier.showPush(push)
    }

    fun hideLater() {
        // With nothing pending there is nothing to hide, so no job is started.
        if (pendingPush == null) return
        timeout?.cancel()
        timeout = GlobalScope.launch { PushStayTimeoutLambda(this@PushHideController).invoke(this) }
    }

    fun hide(push: PushData?) {
        // hide(null) does nothing and leaves pendingPush as it is.
        if (push == null) return
        pendingPush = null
        PushNotifier.cancelPushNotification(push.id)
    }
}
