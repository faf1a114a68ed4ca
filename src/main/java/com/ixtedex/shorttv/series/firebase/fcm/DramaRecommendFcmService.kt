/*
 * Turns FCM callbacks into a throttled sync: a new token only flags the token as changed, while
 * each received message or deleted-messages notice goes through triggerRecommendSync, which keeps
 * its last-run time in PushConfig.
 */
package com.ixtedex.shorttv.series.firebase.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import fever.Analytics
import fever.PushConfig
import fever.PushTokenManager
import fever.reportOnTime
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class DramaRecommendFcmService : FirebaseMessagingService() {

    private val minRecommendIntervalMillis = TimeUnit.MINUTES.toMillis(2)

    override fun onNewToken(token: String) {
        PushTokenManager.instance.markTokenChanged(true)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        triggerRecommendSync()
    }

    override fun onDeletedMessages() {
        triggerRecommendSync()
    }

    // Throttled: runs at most once per minRecommendIntervalMillis
    private fun triggerRecommendSync() {
        // Posted before the throttle check, so every callback is counted, even when the sync is
        // skipped.
        Analytics.postEvent("df_fcmssage_rec", null)
        val now = System.currentTimeMillis()
        // The test is strictly greater, so a gap of exactly 120000 ms still skips.
        if (now - PushConfig.lastRecommendSyncTime > minRecommendIntervalMillis) {
            PushConfig.lastRecommendSyncTime = System.currentTimeMillis()
            MainScope().launch { reportOnTime() }
        }
    }

}
