/*
 * Holds a media metrics LogSessionId, with a static default id of 0.
 */
package fever;

import android.media.metrics.LogSessionId;

public final class LogSession {
    public static final int DEFAULT_ID;
    public final LogSessionId sessionId;

    static {
        DEFAULT_ID = 0;
        LogSessionId logSessionId0 = LogSessionId.LOG_SESSION_ID_NONE;
    }

    public LogSession(LogSessionId logSessionId0) {
        this.sessionId = logSessionId0;
    }
}
