package fever;

/** Stand-in for ExoPlayer's DrmSessionEventListener.EventDispatcher (no counterpart served under this name): told of DRM session events. */
public interface DrmEventListener {
}
