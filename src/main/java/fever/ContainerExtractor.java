package fever;

/** ExoPlayer's Extractor, the type that ExtractorFactory creates. */
public interface ContainerExtractor {
}
