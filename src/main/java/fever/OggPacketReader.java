package fever;

import java.io.EOFException;
import java.io.IOException;

/**
 * Reads an Ogg stream page by page, collecting packet data in a payload buffer.
 */
public final class OggPacketReader {
  /**
   * For temporary storage of payload.
   */
  public final PacketBuffer payload = new PacketBuffer(new byte[255 * 255], 0);
  /**
   * For reading header from input.
   */
  public final PageHeader pageHeader = new PageHeader();
  /**
   * Index of the next segment to read in the current page, or -1 when a new page has to be read.
   */
  public int segmentIndex = -1;
  /**
   * Number of lacing values consumed by the last call to readPayloadLength.
   */
  public int lacingIndex;
  /**
   * Whether the payload holds a complete packet; cleared on the next read.
   */
  public boolean pendingContinuation;

  /**
   * Reads pages until the payload holds a complete packet.
   *
   * @param dataInput The input stream to read packet data.
   * @return True if a complete packet was read, false at the end of the stream.
   * @throws IOException when IO failed.
   */
  public boolean readPacketData(ExtractorSource dataInput) throws IOException {
    // A complete packet returned by the previous call is dropped at the start of this call.
    if (pendingContinuation) {
      pendingContinuation = false;
      payload.reset(0);
    }
    while (!pendingContinuation) {
      if (segmentIndex < 0) {
        // The end of the stream or an unreadable page header ends reading with false.
        if (!pageHeader.skipToNextPage(dataInput, -1L) || !pageHeader.populate(dataInput, true)) {
          return false;
        }
        int headerSize = pageHeader.headerSize;
        int firstSegmentIndex;
        // A continued packet at the start of the page is skipped when there is no data yet.
        if ((pageHeader.headerType & 1) == 1 && payload.limit == 0) {
          // The continued bytes are added to headerSize, so they are skipped along with the
          // header.
          headerSize += readPayloadLength(0);
          firstSegmentIndex = lacingIndex;
        } else {
          firstSegmentIndex = 0;
        }
        try {
          dataInput.skipFully(headerSize);
        } catch (EOFException ex) {
          return false;
        }
        segmentIndex = firstSegmentIndex;
      }
      int packetLength = readPayloadLength(segmentIndex);
      int packetEndIndex = segmentIndex + lacingIndex;
      // A zero-length lace adds no data and does not complete a packet, so the loop goes on.
      if (packetLength > 0) {
        payload.ensureCapacity(payload.limit + packetLength);
        try {
          dataInput.readFully(payload.data, payload.limit, packetLength);
        } catch (EOFException ex) {
          return false;
        }
        payload.setLimit(payload.limit + packetLength);
        // A last lace below 255 ends the packet, while 255 means it continues. Example: laces
        // 255,255,10 make one 520-byte packet.
        pendingContinuation = (pageHeader.laces[packetEndIndex - 1] != 255);
      }
      // -1 after the last segment forces the next page header to be read.
      segmentIndex = (packetEndIndex == pageHeader.pageSegmentCount) ? -1 : packetEndIndex;
    }
    return true;
  }

  /**
   * Sums the lacing values from the given segment up to the end of a packet or of the page.
   *
   * @param startSegmentIndex Starting index of packet lengths in laces array.
   * @return the summed packet size.
   */
  public int readPayloadLength(int startSegmentIndex) {
    int payloadLength = 0;
    lacingIndex = 0;
    boolean end = false;
    while (!end) {
      // Reaching the page end returns a partial sum, for a packet that continues on the next page.
      if (lacingIndex + startSegmentIndex >= pageHeader.pageSegmentCount) {
        return payloadLength;
      }
      int laceValue = pageHeader.laces[lacingIndex + startSegmentIndex];
      lacingIndex++;
      payloadLength += laceValue;
      end = (laceValue != 255);
    }
    return payloadLength;
  }
}
