package fever;

import java.io.IOException;

/** Stand-in for ExoPlayer's ExtractorInput (no counterpart served under this name): reads, skips and peeks at the input; reads past the end throw EOFException, peeks may report the end instead. */
public interface ExtractorSource {
    void readFully(byte[] target, int offset, int length) throws IOException;

    void skipFully(int length) throws IOException;

    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    void resetPeekPosition();

    long getPosition();
}
