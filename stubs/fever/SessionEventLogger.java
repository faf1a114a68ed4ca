/*
 * Ignores the app id and context; only writes debug log lines.
 */
package fever;

import android.content.Context;
import android.util.Log;

/** Stand-in for the Facebook SDK's session logger (plain analytics stand-in): activations and deactivations are logged locally. */
public final class SessionEventLogger {
    private SessionEventLogger() {
    }

    public static void logActivate(String activityName, String appId, Context context) {
        Log.d("SessionEventLogger", "activate " + activityName);
    }

    public static void logDeactivate(String activityName, TrackedSession session, String appId) {
        Log.d("SessionEventLogger", "deactivate " + activityName + ", interruptions " + session.interruptionCount);
    }
}
