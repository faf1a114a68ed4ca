/*
 * Immutable pair of an integer code and a message string.
 */
package fever;

public final class StatusMessage {

    public final int code;
    public final String message;

    public StatusMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
