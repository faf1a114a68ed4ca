package fever;

/** A dialog panel's content callback, as LayoutState holds it (no member is called). */
public interface ContentCallback {
}
