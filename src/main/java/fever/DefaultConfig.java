package fever;

/** The default configuration part of a CompositeClient; it holds no settings of its own. */
public final class DefaultConfig {
}
