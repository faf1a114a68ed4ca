/*
 * Service exception for a rejected response code, keeping that code and the response headers; its
 * message is "Response code: " plus the code.
 */
package fever;

import java.util.Map;

public final class InvalidResponseCodeException extends ServiceException {
    public final int responseCode;
    public final Map headers;

    public InvalidResponseCodeException(int responseCode, BaseException source, Map headers) {
        super(DisplayUtil.formatMessage("Response code: ", responseCode), source, 0x7D4);
        this.responseCode = responseCode;
        this.headers = headers;
    }

}
