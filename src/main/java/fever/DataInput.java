package fever;

/** ExoPlayer's ExtractorInput as SampleExtractor reads from it. */
public interface DataInput {
}
