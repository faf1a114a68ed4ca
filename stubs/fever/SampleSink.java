package fever;

/** Stand-in for ExoPlayer's TrackOutput (no counterpart served under this name): receives a track's format, sample bytes and sample metadata. */
public interface SampleSink {
    void format(TrackFormat format);

    void sampleData(int length, PacketBuffer data);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
