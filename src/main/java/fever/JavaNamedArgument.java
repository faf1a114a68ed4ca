/*
 * An immutable pair of an element name and the raw value the annotation method returned, as built
 * by JavaAnnotationSource.getArguments.
 */
package fever;

/** An annotation element with its name, null for an unnamed one, and its value. */
public final class JavaNamedArgument implements JavaArgument {
    public final ClassRelativeName name;
    public final Object value;

    public JavaNamedArgument(ClassRelativeName name, Object value) {
        this.name = name;
        this.value = value;
    }
}
