package fever;

/** Stand-in for Lottie's Utils statics that GradientFillContent reads (no counterpart served under this name). */
public final class RenderUtils {
    public static final RenderState STATE = new RenderState();

    private RenderUtils() {
    }
}
