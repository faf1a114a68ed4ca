/*
 * Contract for a buffered decoder that is configured, exchanges input and output buffers, and can
 * be flushed and released.
 */
package fever;

public interface FrameDecoder {
   void configure(DecoderInput input);

   Object dequeueInputBuffer();

   Object dequeueOutputBuffer();

   void flush();

   void release();
}
