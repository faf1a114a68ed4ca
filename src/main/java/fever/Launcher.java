/*
 * Bundles a source, its resolved value and its options into one record with final fields; create
 * is a static factory that does the same as the constructor.
 */
package fever;

/** A launcher bound to its source, the value resolved for it and its options. */
public class Launcher {
    public final ContextHolder2 source;
    public final ResolvedValue resolved;
    public final DispatchKey options;

    public Launcher(ContextHolder2 source, ResolvedValue resolved, DispatchKey options) {
        this.source = source;
        this.resolved = resolved;
        this.options = options;
    }

    public static Launcher create(ContextHolder2 source, ResolvedValue resolved, DispatchKey options) {
        return new Launcher(source, resolved, options);
    }
}
