package fever;

/** Stand-in for ExoPlayer's MimeTypes.allSamplesAreSyncSamples (no counterpart served under this name). */
public final class MimeTypeRules {
    private MimeTypeRules() {
    }

    /** Whether every sample of this type is a sync sample: audio without inter-frame coding. */
    public static boolean allSamplesAreSync(String mimeType, String codecs) {
        if (mimeType == null) {
            return false;
        }
        switch (mimeType) {
            case "audio/mpeg":
            case "audio/mpeg-L1":
            case "audio/mpeg-L2":
            case "audio/raw":
            case "audio/alaw":
            case "audio/mlaw":
            case "audio/flac":
            case "audio/ac3":
            case "audio/eac3":
            case "audio/eac3-joc":
                return true;
            case "audio/mp4a-latm":
                // AAC LC (object type 2) is all sync samples; other AAC profiles are not.
                return codecs != null && codecs.startsWith("mp4a.40.2");
            default:
                return false;
        }
    }
}
