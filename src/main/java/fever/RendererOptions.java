package fever;

/** The options of a type renderer. */
public final class RendererOptions {
    /** Whether a flexible type shows both of its bounds. */
    public boolean debugMode;
}
