/*
 * A checked exception carrying an integer code that is fixed at construction, with or without a
 * cause.
 */
package fever;

/** Exception with a numeric reason code, the base of DecodeException. */
public class BaseDecodeException extends Exception {
    public final int code;

    public BaseDecodeException(String message, int code) {
        super(message);
        this.code = code;
    }

    public BaseDecodeException(String message, Throwable cause, int code) {
        super(message, cause);
        this.code = code;
    }
}
