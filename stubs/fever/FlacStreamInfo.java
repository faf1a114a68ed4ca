package fever;

import java.util.Collections;

/** Stand-in for ExoPlayer's FlacStreamMetadata (no counterpart served under this name): the STREAMINFO of a FLAC stream and the format it gives. */
public final class FlacStreamInfo {
    public final int minBlockSize;
    public final int maxBlockSize;
    public final int minFrameSize;
    public final int maxFrameSize;
    public final int sampleRate;
    public final int channels;
    public final int bitsPerSample;
    public final long totalSamples;
    public final com.facebook.internal.b0 seekTable;
    public final MetadataList metadata;

    /** Parses the 34-byte STREAMINFO block that starts at offset. */
    public FlacStreamInfo(byte[] data, int offset) {
        Bits bits = new Bits(data, offset * 8);
        this.minBlockSize = (int) bits.read(16);
        this.maxBlockSize = (int) bits.read(16);
        this.minFrameSize = (int) bits.read(24);
        this.maxFrameSize = (int) bits.read(24);
        this.sampleRate = (int) bits.read(20);
        this.channels = (int) bits.read(3) + 1;
        this.bitsPerSample = (int) bits.read(5) + 1;
        this.totalSamples = bits.read(36);
        this.seekTable = null;
        this.metadata = null;
    }

    public FlacStreamInfo(int minBlockSize, int maxBlockSize, int minFrameSize, int maxFrameSize, int sampleRate,
            int channels, int bitsPerSample, long totalSamples, com.facebook.internal.b0 seekTable, MetadataList metadata) {
        this.minBlockSize = minBlockSize;
        this.maxBlockSize = maxBlockSize;
        this.minFrameSize = minFrameSize;
        this.maxFrameSize = maxFrameSize;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.bitsPerSample = bitsPerSample;
        this.totalSamples = totalSamples;
        this.seekTable = seekTable;
        this.metadata = metadata;
    }

    /** The audio/flac format, with the stream marker and STREAMINFO block as initialization data. */
    public TrackFormat getFormat(byte[] streamMarkerAndInfoBlock, MetadataList id3Metadata) {
        FormatBuilder builder = new FormatBuilder();
        builder.sampleMimeType = "audio/flac";
        builder.maxInputSize = maxFrameSize > 0 ? maxFrameSize : -1;
        builder.channelCount = channels;
        builder.sampleRate = sampleRate;
        builder.initData = Collections.singletonList(streamMarkerAndInfoBlock);
        // When the stream has metadata of its own, the ID3 metadata is dropped here; ExoPlayer
        // instead appends the ID3 entries to the stream's metadata.
        builder.metadata = metadata != null ? metadata : id3Metadata;
        return new TrackFormat(builder);
    }

    /** Big-endian bit reader over a byte array. */
    private static final class Bits {
        private final byte[] data;
        private int bitPosition;

        Bits(byte[] data, int bitPosition) {
            this.data = data;
            this.bitPosition = bitPosition;
        }

        long read(int count) {
            long value = 0;
            for (int i = 0; i < count; i++) {
                int bit = (data[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1;
                value = (value << 1) | bit;
                bitPosition++;
            }
            return value;
        }
    }
}
