package fever;

/** Stand-in for the Pangle SDK's build flags (no Pangle SDK here): debug logging off. */
public final class BuildConfigFlags {
    public static boolean debug;

    private BuildConfigFlags() {
    }
}
