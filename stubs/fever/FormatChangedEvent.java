package fever;

/** Stand-in for an ExoPlayer internal that fever.TaskRunnable2 names (no counterpart served under this name): an input format change (kind 0 audio, 1 video) sent to analytics. */
public final class FormatChangedEvent {
    public final EventTime eventTime;
    public final PriorityItem format;
    public final DecoderReuseInfo reuseInfo;
    public final int kind;

    public FormatChangedEvent(EventTime eventTime, PriorityItem format, DecoderReuseInfo reuseInfo, int kind) {
        this.eventTime = eventTime;
        this.format = format;
        this.reuseInfo = reuseInfo;
        this.kind = kind;
    }
}
