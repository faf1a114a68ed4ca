package fever;

import com.google.gson.Gson;

/** Makes the code's TypeAdapter for a type, or null when it does not handle that type. */
public interface TypeAdapterFactory {
    TypeAdapter create(Gson gson, TypeToken type);
}
