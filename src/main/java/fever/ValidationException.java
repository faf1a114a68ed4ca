/*
 * Base checked exception whose message constructors check, in mode 1 only, that the message is
 * non-empty.
 */
package fever;

import com.google.android.gms.common.internal.Preconditions;

public abstract class ValidationException extends Exception {
    // Mode 1 requires a non-empty detail message.
    public ValidationException(String detailMessage, int mode) {
        // In mode 1, a null or empty message makes checkNotEmpty throw IllegalArgumentException
        // before the exception is built; other modes keep the message as given.
        super(mode == 1 ? Preconditions.checkNotEmpty(detailMessage, "Detail message must not be empty") : detailMessage);
    }

    /**
     * Same mode rule, with a cause attached.
     */
    public ValidationException(String detailMessage, Throwable throwable, int mode) {
        super(mode == 1 ? Preconditions.checkNotEmpty(detailMessage, "Detail message must not be empty") : detailMessage, throwable);
    }

    public ValidationException() {
    }

    public ValidationException(Throwable cause) {
        super(cause);
    }
}
