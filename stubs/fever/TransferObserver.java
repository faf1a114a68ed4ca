package fever;

/** Stand-in for ExoPlayer's TransferListener (no counterpart served under this name): told of data transfers; the sources only hand it on. */
public interface TransferObserver {
}
