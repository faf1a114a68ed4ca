/*
 * Passes the name and the public-API flag to VisibilityBase unchanged.
 */
package fever;

/** A visibility (VisibilityBase) under the other name the code extends. */
public abstract class ProtectionLevelBase extends VisibilityBase {
    public ProtectionLevelBase(String name, boolean isPublicAPI) {
        super(name, isPublicAPI);
    }
}
