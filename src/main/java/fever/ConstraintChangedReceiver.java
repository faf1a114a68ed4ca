/*
 * Broadcast receiver that, for any intent it receives, logs the intent at debug level and starts
 * SystemAlarmService with the action "ACTION_CONSTRAINTS_CHANGED". The received intent's own
 * action and extras are not passed to the service.
 */
package fever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

public abstract class ConstraintChangedReceiver extends BroadcastReceiver {
    public static final String TAG = Logger2.tagWithPrefix("ConstraintProxy");

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The empty Throwable array means no stack trace is attached to the log entry.
        Logger2.get().debug(TAG, String.format("onReceive : %s", intent), new Throwable[0]);
        Intent intent2 = new Intent(context, SystemAlarmService.class);
        intent2.setAction("ACTION_CONSTRAINTS_CHANGED");
        context.startService(intent2);
    }
}
