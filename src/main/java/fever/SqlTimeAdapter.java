/*
 * Converts between java.sql.Time and 12-hour text through one SimpleDateFormat, used only inside
 * synchronized blocks on this adapter because the format object carries mutable state.
 */
package fever;

import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/** Reads and writes java.sql.Time as text such as "01:30:00 PM". */
public final class SqlTimeAdapter extends TypeAdapter {
    public final int kind;
    /**
     * hh runs from 01 to 12, so 13:30 and 01:30 differ only in the a marker, whose text depends on
     * the default locale.
     */
    public final DateFormat format = new SimpleDateFormat("hh:mm:ss a");

    public SqlTimeAdapter(int kind) {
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
                // Date fields missing from the pattern take their epoch defaults, so the Time
                // carries only the clock part.
                return new Time(format.parse(s).getTime());
            }
        } catch (ParseException e) {
            throw new FeverException("Failed parsing '" + s + "' as SQL Time; at path " + reader.getPath(), e);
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
            text = format.format((Time) value);
        }
        writer.value(text);
    }
}
