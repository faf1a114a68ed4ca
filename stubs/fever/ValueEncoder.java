package fever;

import java.io.IOException;

/** Stand-in for a Firebase SDK internal (the code names it here; no counterpart served under this name): writes one value's fields into a fever.EncoderContext. */
public interface ValueEncoder {
    void encode(Object value, Object context) throws IOException;
}
