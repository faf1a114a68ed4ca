package fever;

import android.util.Log;
import android.view.View;

/** Stand-in for the Facebook SDK's codeless click logger (plain analytics stand-in): logs the mapped event locally. */
public final class ClickEventLogger {
    private ClickEventLogger() {
    }

    public static void logClick(ClickMapping mapping, View rootView, View hostView) {
        // Only writes a debug log line and ignores rootView; the Facebook SDK records an app event
        // instead.
        Log.d("ClickEventLogger", mapping.eventName + " on " + hostView.getClass().getSimpleName());
    }
}
