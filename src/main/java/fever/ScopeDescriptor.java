package fever;

/** A descriptor of a scope that prints what it holds. */
public interface ScopeDescriptor {
}
