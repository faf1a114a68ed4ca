package fever;

/** Stand-in for ExoPlayer's Ogg StreamReader (no counterpart served under this name): turns the packets of an Ogg stream into samples; subclasses read the codec's headers and timestamps. */
public abstract class PacketStreamReader {
    public long targetGranule;
    public boolean headersRead;

    /** The number of samples in an audio packet, or -1 for a header packet. */
    public abstract long readTimestamp(PacketBuffer packet);

    /** Reads a packet into output; false once the headers are read and audio starts. */
    public abstract boolean readPacket(PacketBuffer packet, long position, com.facebook.internal.b0 output) throws java.io.IOException;

    /**
     * ExoPlayer's reset sets targetGranule to -1, not 0.
     */
    public void resetState(boolean headerData) {
        targetGranule = 0;
        if (headerData) {
            headersRead = false;
        }
    }
}
