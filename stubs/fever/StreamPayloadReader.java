/*
 * Seek, track setup and packet callbacks.
 */
package fever;

/** Stand-in for ExoPlayer's ElementaryStreamReader (no counterpart served under this name): reads one elementary stream of a transport stream. */
public interface StreamPayloadReader {
    void seek();

    void createTracks(TrackProvider provider, TrackIdSource idSource);

    void packetStarted(int flags, long timeUs);

    void consume(PacketBuffer data);

    void packetFinished();
}
