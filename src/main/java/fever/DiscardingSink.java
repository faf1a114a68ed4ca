package fever;

/**
 * A sink that discards everything written to it.
 */
public final class DiscardingSink implements Sink {

  @Override
  public void write(Buffer source, long byteCount) {
    // Skipping consumes the bytes, so the source empties as if they were written.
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
