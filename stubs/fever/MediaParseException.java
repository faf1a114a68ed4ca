package fever;

import java.io.IOException;

/** Stand-in for ExoPlayer's ParserException (no counterpart served under this name): media data that is malformed or uses an unsupported feature. */
public final class MediaParseException extends IOException {
    public final boolean contentIsMalformed;

    public MediaParseException(String message, Throwable cause, boolean contentIsMalformed) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
    }

    public static MediaParseException malformed(String message, Throwable cause) {
        return new MediaParseException(message, cause, true);
    }

    public static MediaParseException unsupported(String message) {
        return new MediaParseException(message, null, false);
    }
}
