package fever;

/** Stand-in for ExoPlayer's FlacReader.FlacOggSeeker (no counterpart served under this name): seeks in Ogg FLAC through the stream's seek table. */
public final class FlacOggSeeker {
    public FlacStreamInfo streamInfo;
    public com.facebook.internal.b0 seekTable;
    public long firstFrameOffset;
    public long pendingSeekGranule;
}
