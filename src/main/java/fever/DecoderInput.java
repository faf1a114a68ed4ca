package fever;

/** Input that FrameDecoder is configured with. */
public interface DecoderInput {
}
