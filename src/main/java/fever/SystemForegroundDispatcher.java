/*
 * Builds the explicit intent that asks WorkManager's foreground service to post a work item's
 * notification.
 */
package fever;

import android.content.Context;
import android.content.Intent;

import androidx.work.ForegroundInfo;
import androidx.work.impl.foreground.SystemForegroundService;

/** WorkManager's commands to its foreground service. */
public final class SystemForegroundDispatcher {
    private SystemForegroundDispatcher() {
    }

    /** The intent that tells SystemForegroundService to show the work's notification. */
    public static Intent createNotifyIntent(Context context, String workSpecId, ForegroundInfo info) {
        // The explicit component means only SystemForegroundService receives this intent. The
        // action and the three extras carry the notification id, the notification and the work
        // spec id as separate values.
        Intent intent = new Intent(context, SystemForegroundService.class);
        intent.setAction("ACTION_NOTIFY");
        intent.putExtra("KEY_NOTIFICATION_ID", info.notificationId);
        intent.putExtra("KEY_NOTIFICATION", info.notification);
        intent.putExtra("KEY_WORKSPEC_ID", workSpecId);
        return intent;
    }
}
