package fever;

/** Stand-in for ExoPlayer's Format as the clipping pieces read it (no counterpart served under this name): a track's sample MIME type and codecs. */
public class TrackFormat {
    public final String mimeType;
    public final String codecs;

    public TrackFormat(String mimeType, String codecs) {
        this.mimeType = mimeType;
        this.codecs = codecs;
    }
}
