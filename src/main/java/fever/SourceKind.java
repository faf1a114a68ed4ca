/*
 * Passes the name and public-API flag to VisibilityBase; subclasses supply the rest.
 */
package fever;

/** A visibility (VisibilityBase) under the other name the code extends. */
public abstract class SourceKind extends VisibilityBase {
    public SourceKind(String name, boolean isPublicAPI) {
        super(name, isPublicAPI);
    }
}
