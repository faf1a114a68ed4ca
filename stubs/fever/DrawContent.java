package fever;

/** Stand-in for Lottie's Content (no counterpart served under this name): a named piece of a layer's drawing. */
public interface DrawContent {
    String getName();
}
