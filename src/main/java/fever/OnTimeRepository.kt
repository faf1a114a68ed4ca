/*
 * A shared singleton whose suspending fetch delegates to PushNotifier and yields an Episode or
 * null.
 */
package fever

/** The drama that an on-time push recommends: the next one of the cache not pushed yet. */
class OnTimeRepository {
    suspend fun fetch(): Episode? = PushNotifier.loadUnpushedItem()

    companion object {
        @JvmField
        val instance = OnTimeRepository()
    }
}
