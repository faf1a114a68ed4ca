/*
 * Untyped store reference.
 */
package fever;

/** Stand-in for a Firebase SDK internal (the code names it here; no counterpart served under this name): the uploader's hold on the transport event store. */
public final class StoreHandle {
    public final Object store;

    public StoreHandle(Object store) {
        this.store = store;
    }
}
