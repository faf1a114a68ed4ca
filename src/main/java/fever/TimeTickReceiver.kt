/*
 * Compares wall-clock time against PushConfig.lastShowTime with an inclusive one-hour bound: a
 * push last shown at 10:00 lets the tick at exactly 11:00 show the next one.
 */
package fever

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.util.concurrent.TimeUnit

/** Each minute: the plain recommendation push (10001) once an hour has passed since the last push. */
class TimeTickReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (System.currentTimeMillis() - PushConfig.lastShowTime >= TimeUnit.HOURS.toMillis(1)) {
            PushNotifier.showPush(PushData(10001, "time_tick"))
        }
    }
}
