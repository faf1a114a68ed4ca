/*
 * Adds nothing to DelegatingNodeBase and only passes the delegate node to it.
 */
package fever;

public final class DelegatingNode extends DelegatingNodeBase {
    public DelegatingNode(NodeBase delegate) {
        super(delegate);
    }
}
