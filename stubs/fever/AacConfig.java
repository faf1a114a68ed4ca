package fever;

/** Stand-in for ExoPlayer's AacUtil.Config (no counterpart served under this name): what an AAC AudioSpecificConfig describes. */
public final class AacConfig {
    public final int sampleRateHz;
    public final int channelCount;
    public final String codecs;

    public AacConfig(int sampleRateHz, int channelCount, String codecs) {
        this.sampleRateHz = sampleRateHz;
        this.channelCount = channelCount;
        this.codecs = codecs;
    }
}
