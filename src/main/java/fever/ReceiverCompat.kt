/*
 * Registers broadcast receivers at runtime through ContextCompat, always with
 * RECEIVER_NOT_EXPORTED, so broadcasts from other apps are not delivered to them. The screen,
 * time-tick and action receivers each have their own entry point, but all three register the same
 * way. Each one returns ContextCompat's result: the first matching sticky intent, or null.
 */
package fever

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/** The app's runtime receivers, registered with the export flag that Android 13 and later ask for. */
object ReceiverCompat {
    @JvmStatic
    fun registerScreenReceiver(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) =
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)

    @JvmStatic
    fun registerTimeTickReceiver(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) =
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
}

/** The push click and cancel receiver: only the app's own notifications send those actions. */
object ActionReceiverCompat {
    @JvmStatic
    fun registerActionReceiver(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) =
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
}
