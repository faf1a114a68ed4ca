/*
 * Matching uses exact class equality, so a subclass of Timestamp gets null; the Date adapter is
 * requested from the mapper on every matching create call.
 */
package fever;

import java.sql.Timestamp;
import java.util.Date;

/** Makes a TimestampTypeAdapter over the mapper's Date adapter for java.sql.Timestamp, null otherwise. */
public final class TimestampAdapterFactory implements TypeAdapterFactory {
    @Override
    public TypeAdapter create(JsonMapper mapper, TypeToken type) {
        if (type.rawType != Timestamp.class) {
            return null;
        }
        return new TimestampTypeAdapter(mapper.adapterFor(new TypeToken(Date.class)));
    }
}
