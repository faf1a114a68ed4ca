/*
 * An immutable record of one media load, filled once by the constructor and read through public
 * final fields.
 */
package fever;

/** ExoPlayer's MediaLoadData: what a load was for and the media times it covers. */
public final class MediaLoadInfo {
    public final int dataType;
    public final int trackType;
    public final Object format;
    public final int selectionReason;
    public final Object selectionData;
    /**
     * Start and end are media times in milliseconds; nothing here checks that start comes before
     * end.
     */
    public final long mediaStartTimeMs;
    public final long mediaEndTimeMs;

    public MediaLoadInfo(int dataType, int trackType, Object format, int selectionReason, Object selectionData,
            long mediaStartTimeMs, long mediaEndTimeMs) {
        this.dataType = dataType;
        this.trackType = trackType;
        this.format = format;
        this.selectionReason = selectionReason;
        this.selectionData = selectionData;
        this.mediaStartTimeMs = mediaStartTimeMs;
        this.mediaEndTimeMs = mediaEndTimeMs;
    }
}
