/*
 * Exposes one shared instance and a static report. The report only writes the flagged video's
 * media file URL to the log, or "null" when no config is given.
 */
package fever;

import android.util.Log;

import com.tp.vast.VastVideoConfig;

/** Reports of ad videos (TradPlus ADX; there is no ad server here, so a report is logged). */
public class RetryCallback {
    private static final RetryCallback INSTANCE = new RetryCallback();

    public static RetryCallback getInstance() {
        return INSTANCE;
    }

    /** Reports the video that the user flagged. */
    public static void report(VastVideoConfig config) {
        Log.i("RetryCallback", "report video " + (config == null ? null : config.networkMediaFileUrl));
    }
}
