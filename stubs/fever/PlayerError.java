package fever;

/** Stand-in for a Pangle SDK internal (no Pangle SDK here): a player error: code and message. */
public final class PlayerError {
    public final int code;
    public final String message;

    public PlayerError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
