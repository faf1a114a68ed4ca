@file:JvmName("ChannelResults")

package fever

import kotlinx.coroutines.channels.SendChannel

/** Stand-in for kotlinx's ChannelResult.Failed (internal there), as Java code tests a send's result: the channel refused the element. */
open class ChannelFailed

/** Stand-in for kotlinx's ChannelResult.Closed (internal there): the channel was closed, with the cause it was closed with, if any. */
class ChannelClosed(@JvmField val cause: Throwable?) : ChannelFailed()

/** SendChannel.trySend for Java callers, who cannot read its value-class result: Unit when sent, else a ChannelClosed or a ChannelFailed. */
fun trySend(channel: SendChannel<Any?>, element: Any?): Any = channel.trySend(element).let {
    when {
        it.isClosed -> ChannelClosed(it.exceptionOrNull())
        it.isFailure -> ChannelFailed()
        else -> Unit
    }
}
