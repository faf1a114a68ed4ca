/*
 * Runs a StoreQuery inside a transaction on the owner's store, which must be a TransactionalStore
 * or the cast throws. Mode 0 returns a Boolean, and any other mode returns an Iterable.
 */
package fever;

public final class QueryTask implements StoreCallable {
    public final int mode;
    public final StoreHandle owner;
    public final StoreQuery query;

    public QueryTask(StoreHandle storeHandle, StoreQuery storeQuery, int i) {
        this.mode = i;
        this.owner = storeHandle;
        this.query = storeQuery;
    }

    @Override
    public final Object execute() {
        switch (this.mode) {
            case 0: {
                TransactionalStore store = (TransactionalStore) this.owner.store;
                return (Boolean) store.runInTransaction(new StoreOperation(store, this.query, 1));
            }
            default: {
                TransactionalStore store = (TransactionalStore) this.owner.store;
                return (Iterable) store.runInTransaction(new StoreOperation(store, this.query, 0));
            }
        }
    }
}
