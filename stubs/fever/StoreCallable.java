/*
 * One untyped result.
 */
package fever;

/** Stand-in for a Firebase SDK internal (the code names it here; no counterpart served under this name): work run against the transport event store. */
public interface StoreCallable {
    Object execute();
}
