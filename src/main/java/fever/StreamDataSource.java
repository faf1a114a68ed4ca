package fever;

/** ExoPlayer's DataSource, the type that DataSourceFactory hands out. */
public interface StreamDataSource {
}
