/*
 * Reacts to screen broadcasts. Screen-off loads an unpushed drama in a GlobalScope coroutine and
 * shows it as push 10002. User-present or a closed system dialog schedules the push to be hidden.
 */
package fever

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The screen going off shows a drama's push on the lock screen (PushNotifier's media push, 10002);
 * the user coming back (unlock, or the system dialogs closed) lets it stay its time, then hides it.
 */
class ScreenStateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_SCREEN_OFF -> GlobalScope.launch {
                // If there is no unpushed drama, nothing is shown.
                val drama = PushNotifier.loadUnpushedItem() ?: return@launch
                PushHideController.show(PushData(10002, "screen", drama))
            }
            Intent.ACTION_USER_PRESENT, Intent.ACTION_CLOSE_SYSTEM_DIALOGS -> PushHideController.hideLater()
        }
    }
}
