/*
 * Type adapter that reads and writes UUIDs as JSON strings, mapping a null token to null and a
 * null value to JSON null. A string that UUID.fromString rejects becomes a FeverException naming
 * the text and the reader path.
 */
package fever;

import java.util.UUID;

public final class UuidTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) {
        UUID result;
        // 9 is the peeked token for a JSON null
        if (reader.peek() == 9) {
            reader.nextNull();
            result = null;
        } else {
            String s = reader.nextString();
            try {
                // E.g. "abc" fails here, and the path in the message shows where it sat in the
                // document.
                result = UUID.fromString(s);
            } catch (IllegalArgumentException e) {
                FeverException ex = new FeverException(Failures.builderOf("Failed parsing '", s, "' as UUID; at path ").append(reader.getPath()).toString(), e);
                throw ex;
            }
        }
        return result;
    }

    @Override
    public final void write(JsonWriter writer, Object value) {
        UUID uuid = (UUID) value;
        String uuidStr = (uuid != null) ? uuid.toString() : null;
        writer.value(uuidStr);
    }
}
