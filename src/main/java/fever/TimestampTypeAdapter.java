/*
 * JSON adapter for java.sql.Timestamp that delegates to a Date adapter. Reading builds a Timestamp
 * with the Date's millisecond time. Writing passes the Timestamp to the delegate as a Date.
 */
package fever;

import java.sql.Timestamp;
import java.util.Date;

public final class TimestampTypeAdapter extends TypeAdapter {

    public static final TimestampAdapterFactory FACTORY = new TimestampAdapterFactory();
    public final TypeAdapter delegate;

    public TimestampTypeAdapter(TypeAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object read(JsonReader reader) {
        Date date = (Date) this.delegate.read(reader);
        // A null from the delegate stays null.
        if (date != null) {
            return new Timestamp(date.getTime());
        }
        return null;
    }

    @Override
    public final void write(JsonWriter writer, Object obj) {
        Timestamp timestamp = (Timestamp) obj;
        this.delegate.write(writer, timestamp);
    }
}
