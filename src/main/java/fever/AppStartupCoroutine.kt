/*
 * A suspend block that the app's scope runs at start-up to subscribe the push topic when needed.
 */
package fever

import kotlinx.coroutines.CoroutineScope

/**
 * Start-up work on the app's scope: the push topic is subscribed while it never was, or while a
 * new token waits for it (DramaRecommendFcmService.onNewToken).
 */
class AppStartupCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Either condition alone triggers the subscription; the scope argument is not read.
        if (!FcmSubscriptionState.subscribed || PushTokenManager.tokenChanged) {
            subscribeFcmTopic(PushTokenManager.tokenChanged)
        }
    }
}
