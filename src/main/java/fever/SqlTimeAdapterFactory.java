/*
 * Supplies a SqlTimeAdapter only for the exact type java.sql.Time and returns null for every other
 * type, subclasses included.
 */
package fever;

import java.sql.Time;

public final class SqlTimeAdapterFactory implements TypeAdapterFactory {
   @Override
   public final TypeAdapter create(JsonMapper engine, TypeToken type) {
      TypeAdapter adapter;
      if (type.rawType == Time.class) {
         adapter = new SqlTimeAdapter(0);
      } else {
         adapter = null;
      }

      return adapter;
   }
}
