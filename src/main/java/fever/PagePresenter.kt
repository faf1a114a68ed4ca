package fever

import kotlin.coroutines.CoroutineContext

/**
 * A flow that its collector reads through a channel filled by a producer coroutine (kotlinx's
 * ChannelFlow): the producer's context, the channel's capacity and overflow, and what the producer
 * runs.
 */
abstract class PagePresenter(
    @JvmField val context: CoroutineContext,
    @JvmField val capacity: Int,
    @JvmField val overflow: OverflowMode,
) {
    /** Sends the flow's values into [scope]. */
    abstract suspend fun collect(scope: PageScope)
}
