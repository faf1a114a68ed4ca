/*
 * A single suspend producer call that receives the scope, which may be null.
 */
package fever

/** A channel flow's producer body: sends the flow's values into [scope]. */
interface SuspendOwner {
    suspend fun process(scope: PageScope?)
}
