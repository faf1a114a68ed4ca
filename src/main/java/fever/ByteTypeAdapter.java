/*
 * Writes numbers as JSON integers narrowed to a byte and reads them back, carrying JSON null
 * through as null in both directions.
 */
package fever;

public final class ByteTypeAdapter extends TypeAdapter {

    @Override
    public final void write(JsonWriter writer, Object value) {
        Number number = (Number) value;
        if (number == null) {
            writer.nullValue();
        } else {
            // byteValue keeps only the low eight bits, so 300 is written as 44 and 200 as -56.
            byte byteValue = number.byteValue();
            writer.value((long) byteValue);
        }

    }

    @Override
    public final Object read(JsonReader reader) {
        // Token 9 marks a JSON null
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        } else {
            byte result;
            try {
                int intValue = reader.nextInt();
                // Values up to 255 are accepted as unsigned bytes
                if (intValue > 255 || intValue < -128) {
                    throw new FeverException("Lossy conversion from " + intValue + " to byte; at path " + reader.getPath());
                }

                // The cast wraps values above 127, so reading 200 returns -56; anything below -128
                // or above 255 has already been rejected.
                result = (byte) intValue;
            } catch (NumberFormatException e) {
                throw new FeverException(e);
            }

            return result;
        }
    }
}
