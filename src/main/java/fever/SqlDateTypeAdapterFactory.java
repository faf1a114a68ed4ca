/*
 * Supplies a SqlDateTypeAdapter only when the requested type's raw class is exactly java.sql.Date,
 * and returns null for every other type.
 */
package fever;

import java.sql.Date;

public final class SqlDateTypeAdapterFactory implements TypeAdapterFactory
{

    @Override
    public final TypeAdapter create(JsonMapper gson, TypeToken type)
    {
        // This is an identity comparison, so subclasses of java.sql.Date also get null.
        if (type.rawType == Date.class)
            return new SqlDateTypeAdapter(0);
        else
            return null;
    }

    public SqlDateTypeAdapterFactory()
    {
    }
}
