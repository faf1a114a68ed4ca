package fever;

import java.io.IOException;

/** Stand-in for ExoPlayer's OggPageHeader (no counterpart served under this name): finds and reads the header of an Ogg page. */
public final class PageHeader {
    private static final int CAPTURE_PATTERN = 0x4f676753; // "OggS"

    public int revision;
    public int headerType;
    public long granulePosition;
    public int pageSegmentCount;
    public int headerSize;
    public int bodySize;
    public final int[] laces = new int[255];
    private final PacketBuffer scratch = new PacketBuffer(255);

    /** Skips to the next "OggS" capture pattern, no further than limit (-1: no limit); false at the end of input. */
    public boolean skipToNextPage(ExtractorSource input, long limit) throws IOException {
        while (limit == -1 || input.getPosition() + 4 < limit) {
            scratch.reset(4);
            input.resetPeekPosition();
            if (!input.peekFully(scratch.data, 0, 4, true)) {
                return false;
            }
            if (scratch.readInt() == CAPTURE_PATTERN) {
                input.resetPeekPosition();
                return true;
            }
            input.skipFully(1);
        }
        return false;
    }

    /** Peeks the page header at the current position; false (when quiet) for a missing or unsupported header. */
    public boolean populate(ExtractorSource input, boolean quiet) throws IOException {
        // ExoPlayer clears the header's fields before reading, so a failed read leaves them zero;
        // this stub leaves the previous page's values.
        input.resetPeekPosition();
        scratch.reset(27);
        if (!input.peekFully(scratch.data, 0, 27, quiet) || scratch.readInt() != CAPTURE_PATTERN) {
            return false;
        }
        revision = scratch.readUnsignedByte();
        if (revision != 0) {
            if (quiet) {
                return false;
            }
            throw new IOException("unsupported bit stream revision");
        }
        headerType = scratch.readUnsignedByte();
        long granule = 0;
        for (int i = 0; i < 8; i++) {
            granule |= (long) scratch.readUnsignedByte() << (8 * i);
        }
        granulePosition = granule;
        // ExoPlayer keeps these three values in fields of the header; this stub discards them.
        scratch.skipBytes(12); // stream serial number, page sequence number, checksum
        pageSegmentCount = scratch.readUnsignedByte();
        headerSize = 27 + pageSegmentCount;
        scratch.reset(pageSegmentCount);
        if (!input.peekFully(scratch.data, 0, pageSegmentCount, quiet)) {
            return false;
        }
        bodySize = 0;
        for (int i = 0; i < pageSegmentCount; i++) {
            laces[i] = scratch.readUnsignedByte();
            bodySize += laces[i];
        }
        input.resetPeekPosition();
        return true;
    }
}
