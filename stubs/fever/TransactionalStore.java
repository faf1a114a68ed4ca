/*
 * One transactional runner.
 */
package fever;

/** Stand-in for a Firebase SDK internal (the code names it here; no counterpart served under this name): the transport event store, which runs an operation in one transaction. */
public interface TransactionalStore {
    Object runInTransaction(StoreOperation operation);
}
