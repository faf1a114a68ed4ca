/*
 * A single suspend callback, invoked when a collector's subscription to a shared flow begins.
 */
package fever

/** A collector told when it has subscribed to a shared flow. */
interface SubscribedFlowCollector {
    suspend fun onSubscription()
}
