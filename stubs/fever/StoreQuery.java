/*
 * Names one backend only.
 */
package fever;

/** Stand-in for a Firebase SDK internal (the code names it here; no counterpart served under this name): the backend a transport store query is about. */
public final class StoreQuery {
    public final String backendName;

    public StoreQuery(String backendName) {
        this.backendName = backendName;
    }
}
