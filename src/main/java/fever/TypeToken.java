/*
 * No equals is defined, so tokens compare by identity; toString gives the class's binary name.
 */
package fever;

/** The type that a TypeAdapterFactory is asked about: its raw class. */
public final class TypeToken {
    public final Class rawType;

    public TypeToken(Class rawType) {
        this.rawType = rawType;
    }

    @Override
    public String toString() {
        return rawType.getName();
    }
}
