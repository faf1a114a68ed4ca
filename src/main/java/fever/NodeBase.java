package fever;

/** A node that DelegatingNodeBase hands its work to; it declares no members. */
public interface NodeBase {
}
