package fever;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Stand-in for a Firebase SDK internal (the code names it here; no counterpart served under this name): a file used as a ring after a header; positions past the end wrap to just after the header.
 * Holds the reads fever.RingBufferInputStream makes.
 */
public final class RingFile {
    public static final int HEADER_LENGTH = 16;
    public final RandomAccessFile file;
    public final int fileLength;

    public RingFile(RandomAccessFile file, int fileLength) {
        this.file = file;
        this.fileLength = fileLength;
    }

    public int wrapPosition(int position) {
        return position < fileLength ? position : HEADER_LENGTH + position - fileLength;
    }

    /** Reads count bytes from position into buffer at offset, continuing after the header at the end of the file. */
    public void readBytes(int position, int offset, int count, byte[] buffer) throws IOException {
        position = wrapPosition(position);
        if (position + count <= fileLength) {
            file.seek(position);
            file.readFully(buffer, offset, count);
        } else {
            int first = fileLength - position;
            file.seek(position);
            file.readFully(buffer, offset, first);
            file.seek(HEADER_LENGTH);
            file.readFully(buffer, offset + first, count - first);
        }
    }
}
