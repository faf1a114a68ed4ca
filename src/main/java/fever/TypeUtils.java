/*
 * makeNullable unwraps the type before applying the flag, so its result is always an unwrapped
 * type.
 */
package fever;

/** kotlin-reflect's TypeUtils: nullability changes of types. */
public final class TypeUtils {
    private TypeUtils() {
    }

    public static UnwrappedType makeNullable(KotlinType type, boolean nullable) {
        return type.unwrap().makeNullableAsSpecified(nullable);
    }
}
