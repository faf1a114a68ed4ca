/*
 * Represents a declaration name as its text plus a special flag: identifier() always builds an
 * ordinary name, while of() marks text that starts with '<' as special.
 */
package fever;

/**
 * A name of a declaration (kotlin-reflect's Name): an identifier, or a special name in angle
 * brackets such as {@code <init>}.
 */
public final class ClassRelativeName implements Comparable<ClassRelativeName> {
    private final String name;
    private final boolean special;
    /** The name's text (its identifier). */
    public final String identifier;

    private ClassRelativeName(String name, boolean special) {
        this.name = name;
        this.special = special;
        // identifier always mirrors name, so for a special name it holds the bracketed text too.
        this.identifier = name;
    }

    public static ClassRelativeName identifier(String name) {
        return new ClassRelativeName(name, false);
    }

    /** A name read from text: special when it starts with '<'. */
    public static ClassRelativeName of(String name) {
        return new ClassRelativeName(name, name.startsWith("<"));
    }

    public String asString() {
        return name;
    }

    public boolean isSpecial() {
        return special;
    }

    @Override
    public int compareTo(ClassRelativeName other) {
        // Orders by text only, so a special and an ordinary name with the same text compare as 0
        // yet are not equal.
        return name.compareTo(other.name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassRelativeName && ((ClassRelativeName) other).special == special
                && ((ClassRelativeName) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        // Mixing in the flag keeps the hash consistent with equals, which also compares the flag.
        return name.hashCode() * 31 + (special ? 1 : 0);
    }

    @Override
    public String toString() {
        return name;
    }
}
