package fever

/** A collector told when it has subscribed to a shared flow (b: kotlinx's onSubscription). */
interface xe4 {
    suspend fun b()
}
