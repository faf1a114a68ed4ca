package fever;

/** ExoPlayer's SampleStream as SampleReader extends it. */
public interface Source {
}
