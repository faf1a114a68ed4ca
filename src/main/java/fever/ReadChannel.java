package fever;

import kotlinx.coroutines.channels.ReceiveChannel;

/** The receiving side of a channel (kotlinx's ReceiveChannel). */
public interface ReadChannel extends ReceiveChannel<Object> {
}
