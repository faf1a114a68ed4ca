/*
 * Builds a channel-backed producer whose context merges this scope with the presenter's and whose
 * channel takes the presenter's capacity and overflow, starts it with the collecting lambda, then
 * passes collector and producer to BoxedIds.emitAll.
 */
package fever

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectFlowProducer(
    flow: ValueCollector<Any?>,
    presenter: PagePresenter
) {
    // a capacity of -3 is passed on as -2
    val channelCapacity = if (presenter.capacity == -3) -2 else presenter.capacity
    val scope = CollectScopeLambda(presenter)
    val flowProducer =
        ChannelFlowProducer(
            Extensions.newCoroutineContext(
                this,
                presenter.context
            ),
            createChannel(
                channelCapacity,
                presenter.overflow,
                4
            )
        )
    flowProducer.start(3, flowProducer, scope)
    BoxedIds.emitAll(flow, flowProducer, true)
}
