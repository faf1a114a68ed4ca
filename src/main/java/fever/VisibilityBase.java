/*
 * name and isPublicAPI are fixed at construction, and toString gives only the name, so every
 * subclass prints as its visibility's name.
 */
package fever;

/** A declaration's visibility (kotlin-reflect's Visibility): its name, and whether it is public API. */
public abstract class VisibilityBase {
    public final String name;
    public final boolean isPublicAPI;

    public VisibilityBase(String name, boolean isPublicAPI) {
        this.name = name;
        this.isPublicAPI = isPublicAPI;
    }

    @Override
    public String toString() {
        return name;
    }
}
