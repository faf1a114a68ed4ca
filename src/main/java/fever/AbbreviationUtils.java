/*
 * Holds no state and cannot be instantiated; getAbbreviation ignores its argument, and
 * withAbbreviation discards the abbreviation it receives.
 */
package fever;

/**
 * The type-alias abbreviations of types. This model keeps no abbreviations: a type has none, and
 * attaching none keeps the type.
 */
public final class AbbreviationUtils {
    private AbbreviationUtils() {
    }

    public static KotlinType getAbbreviation(UnwrappedType type) {
        return null;
    }

    public static UnwrappedType withAbbreviation(UnwrappedType type, KotlinType abbreviation) {
        return type;
    }
}
