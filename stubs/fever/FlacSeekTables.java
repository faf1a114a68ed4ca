package fever;

/** Stand-in for ExoPlayer's FlacMetadataReader.readSeekTableMetadataBlock (no counterpart served under this name). */
public final class FlacSeekTables {
    private FlacSeekTables() {
    }

    /** Reads a SEEKTABLE block; the holder keeps the sample numbers in b and the byte offsets in c, placeholders dropped. */
    public static com.facebook.internal.b0 readSeekTable(PacketBuffer data) {
        data.skipBytes(1);
        int length = data.readUnsignedInt24();
        long endPosition = data.position + (long) length;
        int count = length / 18;
        long[] sampleNumbers = new long[count];
        long[] offsets = new long[count];
        for (int i = 0; i < count; i++) {
            long sampleNumber = data.readLong();
            if (sampleNumber == -1) {
                sampleNumbers = java.util.Arrays.copyOf(sampleNumbers, i);
                offsets = java.util.Arrays.copyOf(offsets, i);
                break;
            }
            sampleNumbers[i] = sampleNumber;
            offsets[i] = data.readLong();
            data.skipBytes(2);
        }
        data.skipBytes((int) (endPosition - data.position));
        com.facebook.internal.b0 table = new com.facebook.internal.b0(offsets);
        table.b = sampleNumbers;
        return table;
    }
}
