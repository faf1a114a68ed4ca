/*
 * Copies the builder fields once into final fields.
 */
package fever;

import java.util.List;

/** Stand-in for ExoPlayer's Format (no counterpart served under this name): what a track holds, built by FormatBuilder. */
public class TrackFormat {
    public final String id;
    public final String sampleMimeType;
    public final String codecs;
    public final String language;
    public final int flags;
    public final int channel;
    public final int maxInputSize;
    public final int channelCount;
    public final int sampleRate;
    public final List initData;
    public final MetadataList metadata;

    public TrackFormat(FormatBuilder builder) {
        this.id = builder.id;
        this.sampleMimeType = builder.sampleMimeType;
        this.codecs = builder.codecs;
        // Copied as given; ExoPlayer's Format normalizes the language code.
        this.language = builder.language;
        this.flags = builder.flags;
        this.channel = builder.channel;
        this.maxInputSize = builder.maxInputSize;
        this.channelCount = builder.channelCount;
        this.sampleRate = builder.sampleRate;
        this.initData = builder.initData;
        this.metadata = builder.metadata;
    }
}
