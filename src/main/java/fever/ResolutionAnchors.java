/*
 * Holds a shared TaskState named "ResolutionAnchorProvider", created once at class load.
 */
package fever;

public abstract class ResolutionAnchors {
    public static final TaskState resolutionAnchorProvider;

    static {
        resolutionAnchorProvider = new TaskState("ResolutionAnchorProvider", 3);
    }
}
