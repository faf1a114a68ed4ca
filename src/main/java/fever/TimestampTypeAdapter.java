package fever;

import java.sql.Timestamp;
import java.util.Date;

public final class TimestampTypeAdapter extends ValueAdapter {

    public static final TimestampAdapterFactory FACTORY = new TimestampAdapterFactory();
    public final ValueAdapter delegate;

    public TimestampTypeAdapter(ValueAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object read(JsonSource reader) {
        // A null date stays null. Otherwise the Timestamp keeps the same millisecond value.
        Date date = (Date) this.delegate.read(reader);
        if (date != null) {
            return new Timestamp(date.getTime());
        }
        return null;
    }

    @Override
    public final void write(JsonSink writer, Object obj) {
        Timestamp timestamp = (Timestamp) obj;
        // A Timestamp is a Date, so the date delegate writes it directly.
        this.delegate.write(writer, timestamp);
    }
}
