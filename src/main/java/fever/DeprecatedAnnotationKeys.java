/*
 * Constant names for the argument keys message, replaceWith and level, plus expression and
 * imports. Each is built once through ClassRelativeName.identifier.
 */
package fever;

public abstract class DeprecatedAnnotationKeys {
    public static final ClassRelativeName messageKey = ClassRelativeName.identifier("message");
    public static final ClassRelativeName replaceWithKey = ClassRelativeName.identifier("replaceWith");
    public static final ClassRelativeName levelKey = ClassRelativeName.identifier("level");
    public static final ClassRelativeName expressionKey = ClassRelativeName.identifier("expression");
    public static final ClassRelativeName importsKey = ClassRelativeName.identifier("imports");
}
