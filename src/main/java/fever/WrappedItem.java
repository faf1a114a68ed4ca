package fever;

/** The item that Holder keeps; it declares no members. */
public interface WrappedItem {
}
