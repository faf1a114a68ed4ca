package fever;

/** Stand-in for ExoPlayer's DrmSessionEventListener under the name the DRM session code uses (no counterpart served under this name): told of DRM session events, whose callbacks fever.DownloadListener holds. */
public interface DrmEventListener extends DownloadListener {
}
