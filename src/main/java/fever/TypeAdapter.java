/*
 * Subclasses implement read and write against the wrappers; from adapts an existing Gson adapter
 * by passing the wrappers' underlying streams straight through.
 */
package fever;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * The code's JSON type adapter (Gson's TypeAdapter under the name that its adapters extend): reads
 * and writes one type through JsonReader and JsonWriter, which hand on to Gson's streams.
 */
public abstract class TypeAdapter {
    public abstract Object read(JsonReader reader);

    public abstract void write(JsonWriter writer, Object value);

    /** A TypeAdapter that hands on to one of Gson's adapters. */
    public static TypeAdapter from(final com.google.gson.TypeAdapter gsonAdapter) {
        return new TypeAdapter() {
            @Override
            public Object read(JsonReader reader) {
                try {
                    return gsonAdapter.read(reader.in);
                } catch (IOException e) {
                    // Gson's checked IOException is wrapped as an UncheckedIOException because
                    // read and write declare no checked exceptions; getCause returns the original
                    // exception.
                    throw new UncheckedIOException(e);
                }
            }

            @Override
            public void write(JsonWriter writer, Object value) {
                try {
                    gsonAdapter.write(writer.out, value);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        };
    }
}
