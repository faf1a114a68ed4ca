package fever;

/** ExoPlayer's media Cache, the type that CacheListener is told about. */
public interface Cache {
}
