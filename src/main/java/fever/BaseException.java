/*
 * An unchecked exception with an integer code. Constructors without a code argument set it to 0,
 * so 0 means no code was given.
 */
package fever;

/** Unchecked exception that may carry a numeric code; the base of FeverException and CodedException. */
public class BaseException extends RuntimeException {
    public final int code;

    public BaseException(String message) {
        super(message);
        this.code = 0;
    }

    public BaseException(String message, Throwable cause) {
        super(message, cause);
        this.code = 0;
    }

    public BaseException(Throwable cause) {
        super(cause);
        this.code = 0;
    }

    public BaseException(String message, Throwable cause, int code) {
        super(message, cause);
        this.code = code;
    }

    /**
     * With only a cause, the message becomes the cause's toString, as RuntimeException does.
     */
    public BaseException(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }
}
