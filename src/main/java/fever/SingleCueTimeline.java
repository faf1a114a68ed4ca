/*
 * An event source with exactly one event at timeUs: before it no cues apply, and from it on the
 * fixed cue list does.
 */
package fever;

import java.util.List;

public final class SingleCueTimeline implements EventSource {
    public final ImmutableList cues;
    public final long timeUs;

    public SingleCueTimeline(long timeUs, ArrayImmutableList cues) {
        this.timeUs = timeUs;
        this.cues = cues;
    }

    @Override // fever.EventSource
    public final List getCues(long timeUs) {
        return timeUs >= this.timeUs ? this.cues : ArrayImmutableList.EMPTY;
    }

    @Override // fever.EventSource
    public final long getEventTime(int eventTimeIndex) {
        ArgumentChecks.checkArgument(eventTimeIndex == 0);
        return this.timeUs;
    }

    @Override // fever.EventSource
    public final int getEventTimeCount() {
        return 1;
    }

    @Override // fever.EventSource
    public final int getNextEventTimeIndex(long timeUs) {
        // With timeUs 1000, a query at 999 returns index 0 and a query at 1000 returns -1, as no
        // event lies after it.
        return this.timeUs > timeUs ? 0 : -1;
    }
}
