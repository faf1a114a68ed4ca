package fever;

/** Stand-in for ExoPlayer's FlacFrameReader.readFrameBlockSizeSamplesFromKey (no counterpart served under this name). */
public final class FlacFrameUtils {
    private FlacFrameUtils() {
    }

    /** The block size that a frame header's 4-bit key gives; keys 6 and 7 read it from data; -1 when reserved. */
    public static int readBlockSize(int blockSizeKey, PacketBuffer data) {
        switch (blockSizeKey) {
            case 1:
                return 192;
            case 2:
            case 3:
            case 4:
            case 5:
                return 576 << (blockSizeKey - 2);
            case 6:
                return data.readUnsignedByte() + 1;
            case 7:
                return data.readUnsignedShort() + 1;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return 256 << (blockSizeKey - 8);
            default:
                return -1;
        }
    }
}
