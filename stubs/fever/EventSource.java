package fever;

import java.util.List;

/** Stand-in for ExoPlayer's Subtitle (no counterpart served under this name): cues over a list of event times. */
public interface EventSource {
    List getCues(long timeUs);

    long getEventTime(int index);

    int getEventTimeCount();

    int getNextEventTimeIndex(long timeUs);
}
