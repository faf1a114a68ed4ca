/*
 * Carries store, query and kind; runs nothing itself.
 */
package fever;

/** Stand-in for a Firebase SDK internal (the code names it here; no counterpart served under this name): a query run inside a store transaction; kind 0 loads a batch, 1 asks whether events are pending. */
public final class StoreOperation {
    public final TransactionalStore store;
    public final StoreQuery query;
    public final int kind;

    public StoreOperation(TransactionalStore store, StoreQuery query, int kind) {
        this.store = store;
        this.query = query;
        this.kind = kind;
    }
}
