package fever;

import java.io.IOException;

/** Stand-in for a Firebase SDK internal (the code names it here; no counterpart served under this name): where a fever.ValueEncoder writes a value's fields. */
public interface EncoderContext {
    EncoderContext add(FieldKey field, Object value) throws IOException;

    EncoderContext addObject(FieldKey field, Object value) throws IOException;

    EncoderContext addInt(FieldKey field, int value) throws IOException;

    EncoderContext addBoolean(FieldKey field, boolean value) throws IOException;
}
