/*
 * Streams the bytes of one element stored in a ring file, starting after the 4 bytes at the
 * element's position and passing every new offset through wrapPosition so reads continue past the
 * file's end. Position and remaining advance together on each read.
 */
package fever;

import java.io.IOException;
import java.io.InputStream;

public final class RingBufferInputStream extends InputStream {

   public final RingFile ringBuffer;

   public int position;

   public int remaining;

   public RingBufferInputStream(final RingFile ringBuffer, final RingElement element) {
      this.ringBuffer = ringBuffer;
      this.position = ringBuffer.wrapPosition(element.position + 4);
      this.remaining = element.length;
   }

   @Override
   public final int read(final byte[] buffer, int offset, int byteCount) throws IOException {
      if (buffer == null) {
         throw new NullPointerException("buffer");
      }
      if (offset < 0 || byteCount < 0 || byteCount > buffer.length - offset) {
         throw new ArrayIndexOutOfBoundsException();
      }
      if (this.remaining > 0) {
         // Requests are clamped to what is left, so with 3 bytes remaining a 10-byte read returns
         // 3 and the next call returns -1.
         if (byteCount > remaining) {
            byteCount = remaining;
         }
         ringBuffer.readBytes(position, offset, byteCount, buffer);
         position = ringBuffer.wrapPosition(position + byteCount);
         remaining -= byteCount;
         return byteCount;
      }

      return -1;
   }

   @Override
   public final int read() throws IOException {
      if (remaining == 0) {
         return -1;
      }
      RingFile ringFile = this.ringBuffer;
      // The single-byte read seeks the underlying file directly instead of going through
      // readBytes.
      ringFile.file.seek(position);
      int result = ringFile.file.read();
      this.position = ringFile.wrapPosition(this.position + 1);
      --remaining;
      return result;
   }

}
