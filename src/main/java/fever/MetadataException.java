/*
 * A checked exception built with no details, with a message, or with a wrapped cause; callers must
 * catch it or declare it.
 */
package fever;

public final class MetadataException extends Exception {
    public MetadataException() {
    }

    public MetadataException(String message) {
        super(message);
    }

    public MetadataException(Throwable cause) {
        super(cause);
    }
}
