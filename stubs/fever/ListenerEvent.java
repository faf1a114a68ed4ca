package fever;

/** Stand-in for ExoPlayer's ListenerSet.Event (no counterpart served under this name): one call made on a listener. */
public interface ListenerEvent {
    void invoke(Object listener);
}
