/*
 * Base for nodes that wrap another NodeBase, which is fixed at construction.
 */
package fever;

/** Keeps the node that it delegates to. */
public abstract class DelegatingNodeBase implements NodeBase {
    public final NodeBase delegate;

    public DelegatingNodeBase(NodeBase delegate) {
        this.delegate = delegate;
    }
}
