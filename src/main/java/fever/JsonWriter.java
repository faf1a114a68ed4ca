/*
 * Each method makes one call on the wrapped Gson writer, so Gson's rules on call order and nesting
 * apply. For example, an endArray with no matching beginArray throws IllegalStateException, and
 * that exception is not wrapped.
 */
package fever;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * The writer that the code's TypeAdapters write to: hands on to Gson's JsonWriter; I/O failures
 * come out unchecked.
 */
public final class JsonWriter {
    public final com.google.gson.stream.JsonWriter out;

    public JsonWriter(com.google.gson.stream.JsonWriter out) {
        this.out = out;
    }

    public void value(String value) {
        try {
            // Gson writes a null String as JSON null, the same as nullValue.
            out.value(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The long is written exactly, with no rounding through double.
     */
    public void value(long value) {
        try {
            out.value(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void nullValue() {
        try {
            out.nullValue();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Each beginArray must be closed by an endArray before the document ends.
     */
    public void beginArray() {
        try {
            out.beginArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void endArray() {
        try {
            out.endArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
