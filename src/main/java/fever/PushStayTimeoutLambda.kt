package fever

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PushStayTimeoutLambda(private val owner: PushHideController) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // The config gives seconds; delay needs milliseconds, so 5 becomes 5000.
        val stayDuration = TimeUnit.SECONDS.toMillis(PushConfig.config.stayTimeSeconds())
        delay(stayDuration)
        // The push stayed longer than the configured time, so hide it
        val currentPush = owner.pendingPush
        owner.hide(currentPush)
    }
}
