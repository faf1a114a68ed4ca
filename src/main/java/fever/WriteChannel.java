package fever;

/** The sending side of a channel, which the code also names ElementSender. */
public interface WriteChannel extends ElementSender {
}
