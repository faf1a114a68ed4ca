package fever;

/** Stand-in for the Firebase encoders' EncoderConfig (no counterpart served under this name): what an encoder configurator registers its encoders on. */
public interface Resettable {
}
