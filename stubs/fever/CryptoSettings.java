package fever;

/** Stand-in for ExoPlayer's CryptoConfig (no counterpart served under this name): decoder crypto settings of a session. */
public interface CryptoSettings {
}
