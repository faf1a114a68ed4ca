/*
 * Gives the built-in types scope of a class declaration by asking the declaration itself; nothing
 * is cached here.
 */
package fever;

/** The built-ins of a declaration's module (kotlin-reflect's DeclarationDescriptor.builtIns). */
public final class BuiltInsLookup {
    private BuiltInsLookup() {
    }

    public static Scope of(ClassDeclaration declaration) {
        return declaration.getBuiltIns();
    }
}
