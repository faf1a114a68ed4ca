package fever;

/** Stand-in for ExoPlayer's DrmSession.DrmSessionException (no counterpart served under this name): why a DRM session failed. */
public class DrmSessionError extends java.io.IOException {
    public final int errorCode;

    public DrmSessionError(Throwable cause, int errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }
}
