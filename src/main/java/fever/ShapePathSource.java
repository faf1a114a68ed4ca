package fever;

/** What a shape drawable's state may carry besides its shape model (none is set by its callers). */
public interface ShapePathSource {
}
