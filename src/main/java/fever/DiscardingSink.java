/*
 * Implements an Okio Sink that drops every byte, never times out, and has nothing to flush or
 * close.
 */
package fever;

import java.io.IOException;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

/**
 * A sink that discards everything written to it.
 */
public final class DiscardingSink implements Sink {

  @Override
  public void write(Buffer source, long byteCount) throws IOException {
    // Skipping consumes the bytes from the source buffer.
    source.skip(byteCount);
  }

  @Override
  public void flush() {}

  @Override
  public Timeout timeout() {
    return Timeout.NONE;
  }

  @Override
  public void close() {}
}
