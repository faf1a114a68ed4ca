package fever;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for an ExoPlayer internal that fever.TaskRunnable2 names (no counterpart served under this name): collects the player's events for analytics; events are kept in memory. */
public class AnalyticsCollector extends AnalyticsCollectorBase {
    public Player player;
    public final MediaPeriodQueue periodQueue = new MediaPeriodQueue();
    public final List<Object> events = new ArrayList<>();

    public EventTime createEventTime() {
        return new EventTime(SystemClock.elapsedRealtime());
    }

    public void sendEvent(EventTime eventTime, int eventId, Object event) {
        events.add(event);
    }

    public void onUpstreamDiscarded(int windowIndex, MediaPeriodId periodId, MediaLoadInfo loadData) {
        events.add(loadData);
    }

    public void onFailed(int windowIndex, MediaPeriodId periodId, Exception error) {
        events.add(error);
    }

    /** Lets go of the analytics listeners (SwitchRunnable kind 28); this stand-in holds none. */
    public void release() {
    }
}
