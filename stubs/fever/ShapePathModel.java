/*
 * Name, hidden flag and path data only.
 */
package fever;

/** Stand-in for Lottie's ShapePath model (no counterpart served under this name): a named shape and its animated path data. */
public final class ShapePathModel {
    public final String name;
    public final boolean hidden;
    public final ShapeValue shapePath;

    public ShapePathModel(String name, boolean hidden, ShapeValue shapePath) {
        this.name = name;
        this.hidden = hidden;
        this.shapePath = shapePath;
    }
}
