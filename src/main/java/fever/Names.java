/*
 * Holds the Name of the annotation element "value", created once when the class loads.
 */
package fever;

/** Names that kotlin-reflect's Java annotation reading uses. */
public final class Names {
    private Names() {
    }

    /** The element of an annotation that an unnamed argument sets. */
    public static final ClassRelativeName VALUE = ClassRelativeName.identifier("value");
}
