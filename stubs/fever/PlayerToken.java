package fever;

/** Stand-in for ExoPlayer's PlayerId (no counterpart served under this name): the player a source is prepared for. */
public final class PlayerToken {
}
