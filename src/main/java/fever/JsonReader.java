/*
 * Every method makes one call on the wrapped Gson reader. An IOException becomes an
 * UncheckedIOException that keeps the original as its cause, so TypeAdapter code needs no throws
 * clause. Exceptions that Gson throws for wrong tokens, such as IllegalStateException, pass
 * through unchanged.
 */
package fever;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * The reader that the code's TypeAdapters read from: hands on to Gson's JsonReader. peek() gives
 * the token's ordinal plus one (9 for a JSON null); I/O failures come out unchecked.
 */
public final class JsonReader {
    public final com.google.gson.stream.JsonReader in;

    public JsonReader(com.google.gson.stream.JsonReader in) {
        this.in = in;
    }

    public int peek() {
        try {
            // Gson's JsonToken order is BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME,
            // STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT. Adding one gives 1 for BEGIN_ARRAY, 6
            // for STRING and 7 for NUMBER.
            return in.peek().ordinal() + 1;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void nextNull() {
        try {
            in.nextNull();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String nextString() {
        try {
            // Gson also returns a number token as its text here. A null or structural token throws
            // IllegalStateException, which is not wrapped.
            return in.nextString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int nextInt() {
        // A quoted number is accepted. A value that does not fit an int throws
        // NumberFormatException, which is not wrapped.
        try {
            return in.nextInt();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void beginArray() {
        try {
            in.beginArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void endArray() {
        try {
            in.endArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public boolean hasNext() {
        try {
            return in.hasNext();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String getPath() {
        // getPath throws no IOException, so it is the only method here without wrapping.
        return in.getPath();
    }

    public void skipValue() {
        try {
            // Skips one whole value, including any nested arrays and objects.
            in.skipValue();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
