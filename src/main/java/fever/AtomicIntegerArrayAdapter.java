/*
 * Serializes an AtomicIntegerArray as a JSON array of ints and rebuilds one from such an array.
 * Reading first gathers every element into a list, because the array's length must be known before
 * it is created.
 */
package fever;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerArray;

public final class AtomicIntegerArrayAdapter extends TypeAdapter {

    @Override
    public final void write(JsonWriter writer, Object value) {
        AtomicIntegerArray array = (AtomicIntegerArray) value;
        writer.beginArray();
        int length = array.length();

        for (int i = 0; i < length; ++i) {
            int elem = array.get(i);
            writer.value(elem);
        }

        writer.endArray();
    }

    @Override
    public final Object read(JsonReader reader) {
        ArrayList values = new ArrayList();
        reader.beginArray();

        while (reader.hasNext()) {
            try {
                int value = reader.nextInt();
                values.add(value);
            } catch (NumberFormatException e) {
                // A value that nextInt cannot parse as an int surfaces as FeverException rather
                // than NumberFormatException.
                throw new FeverException(e);
            }
        }

        reader.endArray();
        int size = values.size();
        // An empty JSON array yields a zero-length AtomicIntegerArray.
        AtomicIntegerArray array = new AtomicIntegerArray(size);

        for (int i = 0; i < size; ++i) {
            array.set(i, (Integer) values.get(i));
        }

        return array;
    }
}
