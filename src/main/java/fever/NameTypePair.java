/*
 * Immutable pairing of a name with its TypeInfo; neither field is checked for null.
 */
package fever;

public final class NameTypePair {
    public final String name;
    public final TypeInfo type;

    public NameTypePair(String name, TypeInfo type) {
        this.name = name;
        this.type = type;
    }
}
