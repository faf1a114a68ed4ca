/*
 * Singleton VisibilityBase named "public" with its boolean flag set to true.
 */
package fever;

public final class PublicVisibility extends VisibilityBase {
    public static final PublicVisibility INSTANCE = new PublicVisibility("public", true);
    public PublicVisibility(String name, boolean flag) {
        super(name, flag);
    }
}
