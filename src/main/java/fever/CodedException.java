/*
 * Declares a final exception that passes a message, a cause and an integer code up to
 * BaseException, either with or without the message.
 */
package fever;

public final class CodedException extends BaseException {
    public CodedException(String message, Throwable cause, int code) {
        super(message, cause, code);
    }

    public CodedException(Throwable cause, int code) {
        super(cause, code);
    }
}
