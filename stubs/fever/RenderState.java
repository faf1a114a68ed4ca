package fever;

/** Stand-in for a Lottie render-state holder that GradientFillContent reads (no counterpart served under this name). */
public final class RenderState {
}
