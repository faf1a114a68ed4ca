package fever;

import kotlinx.coroutines.channels.SendChannel;

/** The sending side of a channel (kotlinx's SendChannel) under the name the code uses. */
public interface ElementSender extends SendChannel<Object> {
}
