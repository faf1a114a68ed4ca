package fever;

/** Stand-in for ExoPlayer's CeaUtil.consumeCcData (no counterpart served under this name): writes the cc_data triplets of a caption payload to each caption track. */
public final class CaptionReader {
    private CaptionReader() {
    }

    public static void consume(long timeUs, PacketBuffer data, SampleSink[] outputs) {
        int firstByte = data.readUnsignedByte();
        // process_cc_data_flag
        if ((firstByte & 0x40) == 0) {
            return;
        }
        int ccCount = firstByte & 0x1F;
        data.skipBytes(1); // em_data
        int sampleLength = ccCount * 3;
        int sampleStart = data.position;
        for (SampleSink output : outputs) {
            data.setPosition(sampleStart);
            output.sampleData(sampleLength, data);
            if (timeUs != -9223372036854775807L) {
                output.sampleMetadata(timeUs, 1, sampleLength, 0, null);
            }
        }
    }
}
