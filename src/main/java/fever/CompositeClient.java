/*
 * Immutable pair: both parts are set once in the constructor and exposed as final fields.
 */
package fever;

/** A client made of a context source and a configuration; ServiceFactory type 1 makes one per call. */
public final class CompositeClient {
    public final ContextSource source;
    public final DefaultConfig config;

    public CompositeClient(ContextSource source, DefaultConfig config) {
        this.source = source;
        this.config = config;
    }
}
