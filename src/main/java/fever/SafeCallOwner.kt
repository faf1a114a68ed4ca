/*
 * execute suspends while it runs the call, then returns its result.
 */
package fever

/** What a SafeCallCoroutine runs: one call that may fail. */
interface SafeCallOwner {
    suspend fun execute(input: Any?): Any?
}
