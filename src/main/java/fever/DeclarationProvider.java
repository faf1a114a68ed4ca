/*
 * Declares lookups that return the functions, properties, constructors and nested classes known
 * for a given owner.
 */
package fever;

import java.util.Collection;

public interface DeclarationProvider {
    Collection getFunctions(DeclarationOwner fqName);
    Collection getProperties(DeclarationOwner fqName);
    Collection getConstructors(ClassRelativeName classId, DeclarationOwner fqName);
    Collection getNestedClasses(DeclarationOwner text);
}
