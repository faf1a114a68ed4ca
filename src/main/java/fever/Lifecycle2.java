package fever;

/** A node of the declaration tree with a lifetime of its own. */
public interface Lifecycle2 {
}
