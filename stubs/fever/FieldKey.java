package fever;

/** Stand-in for a Firebase SDK internal (the code names it here; no counterpart served under this name): a named field of an encoded value. */
public final class FieldKey {
    public final String name;

    private FieldKey(String name) {
        this.name = name;
    }

    public static FieldKey of(String name) {
        return new FieldKey(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
