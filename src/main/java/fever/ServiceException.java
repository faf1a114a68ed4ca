/*
 * Checked IOException carrying the failed request's source and a numeric error code; both are
 * fixed at construction and the message goes to IOException.
 */
package fever;

import java.io.IOException;

/** ExoPlayer's HttpDataSourceException: a request failed, with what it was for and an error code. */
public class ServiceException extends IOException {
    public final BaseException source;
    public final int errorCode;

    public ServiceException(String message, BaseException source, int errorCode) {
        super(message);
        this.source = source;
        this.errorCode = errorCode;
    }
}
