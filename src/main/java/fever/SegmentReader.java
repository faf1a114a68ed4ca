/*
 * Reads FLAC audio carried in Ogg packets. readPacket consumes the header packets in order. The
 * first packet builds the stream info and output format, a seek-table packet adds a seeker, and
 * the first audio packet, whose byte 0 is 0xFF, stores the seeker and ends header reading.
 * readTimestamp returns a block size for audio packets only. resetState(true) clears the header
 * and seeker so the next stream starts over.
 */
package fever;

import java.util.Arrays;

public final class SegmentReader extends PacketStreamReader {

  /**
   * Null until the first packet of a stream is read, and a non-null value routes later packets
   * past the first branch.
   */
  public FlacStreamInfo header;
  public FlacOggSeeker pendingSegment;

  @Override
  public final long readTimestamp(PacketBuffer packet) {
    if (isPacketAudioPacket(packet.data)) {
      return getFlacFrameBlockSize(packet);
    }
    return -1;
  }

  @Override
  public final boolean readPacket(PacketBuffer input, long l, com.facebook.internal.b0 output) {
    byte[] packetData = input.data;
    FlacStreamInfo headerState = this.header;
    // The first packet builds stream info from offset 17, and the format from bytes 9 up to limit.
    if (headerState == null) {
      headerState = new FlacStreamInfo(packetData, 17);
      this.header = headerState;
      byte[] segmentData = Arrays.copyOfRange(packetData, 9, input.limit);
      output.b = headerState.getFormat(segmentData, null);
      return true;
    } else if ((packetData[0] & Byte.MAX_VALUE) == 3) {
      com.facebook.internal.b0 seekTable = FlacSeekTables.readSeekTable(input);
      long duration = headerState.totalSamples;
      MetadataList metadata = headerState.metadata;
      int minBlockSize = headerState.minBlockSize;
      int maxBlockSize = headerState.maxBlockSize;
      int minFrameSize = headerState.minFrameSize;
      int maxFrameSize = headerState.maxFrameSize;
      int sampleRate = headerState.sampleRate;
      int channels = headerState.channels;
      int bitsPerSample = headerState.bitsPerSample;
      // Copies every field of the current header and adds the seek table.
      FlacStreamInfo updatedHeader = new FlacStreamInfo(minBlockSize, maxBlockSize, minFrameSize,
          maxFrameSize, sampleRate, channels, bitsPerSample, duration, seekTable, metadata);
      this.header = updatedHeader;
      FlacOggSeeker pendingSegment = new FlacOggSeeker();
      this.pendingSegment = pendingSegment;
      pendingSegment.streamInfo = updatedHeader;
      pendingSegment.seekTable = seekTable;
      // Offsets of -1 mean not yet known. firstFrameOffset is filled in when the first audio
      // packet arrives.
      pendingSegment.firstFrameOffset = -1;
      pendingSegment.pendingSeekGranule = -1;

      return true;
    } else if (packetData[0] == -1) {
      FlacOggSeeker seeker = this.pendingSegment;
      if (seeker != null) {
        seeker.firstFrameOffset = l;
        output.c = seeker;
      }
      ((TrackFormat) output.b).getClass();
      return false;
    } else {
      // Other header packets are skipped, and reading continues.
      return true;
    }
  }

  @Override
  public final void resetState(boolean z) {
    super.resetState(z);
    if (z) {
      this.header = null;
      this.pendingSegment = null;
    }
  }

  private static boolean isPacketAudioPacket(byte[] data) {
    return data[0] == -1;
  }

  /**
   * The block size code is the upper four bits of byte 2. Example: 0x69 gives 6.
   */
  private int getFlacFrameBlockSize(PacketBuffer packet) {
    byte[] data = packet.data;
    int blockSizeKey = (data[2] & 255) >> 4;
    // For codes 6 and 7 the block size comes after the frame header's UTF-8 coded number, so four
    // bytes and that number are read first to position the packet.
    if (blockSizeKey == 6 || blockSizeKey == 7) {
      packet.skipBytes(4);
      packet.readUtf8Long();
    }
    int headerBlockSize = FlacFrameUtils.readBlockSize(blockSizeKey, packet);
    // Resets the position so the packet can be read again from the start.
    packet.setPosition(0);
    return headerBlockSize;
  }
}
