/*
 * A parse failure reported as an IOException.
 */
package fever;

import java.io.IOException;

/** Thrown when bytes do not parse as the message; keeps the message read so far. */
public class InvalidMessageException extends IOException {
    /**
     * Null unless a caller attaches the partial message.
     */
    public Object unfinishedMessage;

    public InvalidMessageException(String message) {
        super(message);
    }
}
