/*
 * Converts between java.sql.Date and text through one shared SimpleDateFormat. Every parse and
 * format runs inside a synchronized block on this adapter, because SimpleDateFormat keeps mutable
 * state.
 */
package fever;

import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/** Reads and writes java.sql.Date as text such as "Jan 5, 2024". */
public final class SqlDateTypeAdapter extends TypeAdapter {
    public final int kind;
    /**
     * Month names follow the default locale and times follow the default time zone, so the same
     * text can map to a different instant on another device.
     */
    public final DateFormat format = new SimpleDateFormat("MMM d, yyyy");

    public SqlDateTypeAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object read(JsonReader reader) {
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        String s = reader.nextString();
        try {
            synchronized (this) {
                // The Date keeps the parsed instant, which is midnight of that day in the default
                // time zone.
                return new Date(format.parse(s).getTime());
            }
        } catch (ParseException e) {
            throw new FeverException("Failed parsing '" + s + "' as SQL Date; at path " + reader.getPath(), e);
        }
    }

    @Override
    public void write(JsonWriter writer, Object value) {
        if (value == null) {
            writer.nullValue();
            return;
        }
        String text;
        synchronized (this) {
            text = format.format((Date) value);
        }
        writer.value(text);
    }
}
