package fever;

/** Stand-in for ExoPlayer's Format as these files read it (no counterpart served under this name): a track's sample type, channel count and selection priority. */
public class PriorityItem {
    public String mimeType;
    public int channelCount = -1;
    public int priority;
    /** The closed-caption channel, or -1. */
    public int accessibilityChannel = -1;
    /** The decoder's initialization data. */
    public java.util.List<byte[]> initData = new java.util.ArrayList<>();
}
