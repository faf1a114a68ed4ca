package fever;

import java.util.List;

/** Stand-in for ExoPlayer's Format.Builder (no counterpart served under this name); -1 marks an unset number. */
public final class FormatBuilder {
    public String id;
    public String sampleMimeType;
    public String codecs;
    public String language;
    public int flags;
    public int channel = -1;
    public int maxInputSize = -1;
    public int channelCount = -1;
    public int sampleRate = -1;
    public List initData;
    public MetadataList metadata;
}
