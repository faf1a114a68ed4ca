package fever;

import com.google.gson.Gson;

import java.sql.Timestamp;
import java.util.Date;

/** Makes a TimestampTypeAdapter over Gson's Date adapter for java.sql.Timestamp, null otherwise. */
public final class TimestampAdapterFactory implements TypeAdapterFactory {
    @Override
    public TypeAdapter create(Gson gson, TypeToken type) {
        if (type.rawType != Timestamp.class) {
            return null;
        }
        return new TimestampTypeAdapter(TypeAdapter.from(gson.getAdapter(Date.class)));
    }
}
