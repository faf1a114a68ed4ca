package fever;

/** ExoPlayer's DecoderInputBuffer, the buffer that SampleReader reads a sample into. */
public class DecoderInputBuffer {
}
