/*
 * Implementations inspect the token's raw class and return null for types they skip.
 */
package fever;

/** Makes the code's TypeAdapter for a type, or null when it does not handle that type. */
public interface TypeAdapterFactory {
    TypeAdapter create(JsonMapper mapper, TypeToken type);
}
