/*
 * Pairs a non-null name with an optional value. Identity comes from the name alone.
 */
package fever;

public final class NamedEntry {
    public final ClassRelativeName name;
    public final EntryValue value;

    public NamedEntry(ClassRelativeName name, EntryValue value) {
        Checks.checkNotNullParameter(name, "name");
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // The value is ignored, so two entries with the same name and different values are equal.
        // That matches hashCode, which also uses only the name.
        if (!(obj instanceof NamedEntry) || !Checks.areEqual(this.name, ((NamedEntry) obj).name)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }
}
