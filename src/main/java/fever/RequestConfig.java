package fever;

/** ExoPlayer's MediaItem.DrmConfiguration, carried by a media request. */
public final class RequestConfig {
}
