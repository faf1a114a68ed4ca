/*
 * Sets the foreground flag first, then compares the time since the last server answer with the
 * stored interval.
 */
package fever

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope

/**
 * Runs on each return to the foreground (AppLifecycleTracker): marks the app in the foreground and
 * asks the config server for the area again once serverDataFetchIntervalMinutes have passed since
 * its last answer.
 */
class StartupCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppStateHolder.instance.update(true)
        val settings = AppSettings.INSTANCE
        val last = AppSettings.lastGetServiceTimeMills.getValue(settings, AppSettings.PROPERTIES[14])
        val interval = AppSettings.serverDataFetchIntervalMinutes.getValue(settings, AppSettings.PROPERTIES[15])
        // With an interval of 30 and a last answer 29 minutes ago, no check runs; at 30 minutes or
        // more, one does.
        if (System.currentTimeMillis() - last >= TimeUnit.MINUTES.toMillis(interval.toLong())) {
            NetworkClient.checkArea("AREA_CHECK_REASON_FOREGROUND")
        }
    }
}
