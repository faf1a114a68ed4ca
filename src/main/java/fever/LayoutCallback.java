package fever;

/** A dialog panel's layout callback, as LayoutState holds it (no member is called). */
public interface LayoutCallback {
}
