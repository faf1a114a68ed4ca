/*
 * Holds frame-scanning state alongside a buffer allocator; readFrameType reads one flags byte per
 * search and records whether its top two bits are zero.
 */
package fever;

public final class FrameTypeScanner {

    public final BufferAllocator allocator;
    public int headerSize;
    public long totalBytes;
    public long frameCount;
    public int pendingBytes;
    public boolean hasHeader;
    public boolean isSearching;
    public boolean isSyncFrame;

    public FrameTypeScanner(BufferAllocator allocator) {
        this.allocator = allocator;
    }

    public final void readFrameType(byte[] data, int start, int end) {
        if (isSearching) {
            int searchLimit = start + 1;
            // The flags byte sits at start + 1 - pendingBytes; past end, the chunk length is added
            // to pendingBytes instead. E.g. start 0, end 10 and pending 0 read byte 1, where 0x3F
            // sets isSyncFrame and 0x80 clears it.
            int flagsOffset = searchLimit - pendingBytes;
            if (flagsOffset < end) {
                int flagsByte = data[flagsOffset] & 0xFF;
                boolean isKeyFrame = ((flagsByte & 0xC0) >> 6) == 0;
                this.isSyncFrame = isKeyFrame;
                isSearching = false;
            } else {
                pendingBytes += end - start;
            }
        }
    }
}
