/*
 * Answers null for every mapper and type, so it never supplies an adapter.
 */
package fever;

/** The code's Gson excluder as a factory; it excludes no class, so it makes no adapter. */
public final class FieldExcluder implements TypeAdapterFactory {
    @Override
    public TypeAdapter create(JsonMapper mapper, TypeToken type) {
        return null;
    }
}
