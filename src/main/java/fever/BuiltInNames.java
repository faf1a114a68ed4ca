/*
 * Holds fixed fully qualified names of Kotlin built-in classes as PackageFqName constants, created
 * once when the class loads, for code that compares names against them.
 */
package fever;

/** Names of built-in classes (kotlin-reflect's StandardNames.FqNames). */
public final class BuiltInNames {
    private BuiltInNames() {
    }

    public static final PackageFqName annotationFqName = new PackageFqName("kotlin.Annotation");
    public static final PackageFqName array = new PackageFqName("kotlin.Array");
    public static final PackageFqName uByteArray = new PackageFqName("kotlin.UByteArray");
    public static final PackageFqName uShortArray = new PackageFqName("kotlin.UShortArray");
    public static final PackageFqName uIntArray = new PackageFqName("kotlin.UIntArray");
    public static final PackageFqName uLongArray = new PackageFqName("kotlin.ULongArray");

    public static final PackageFqName annotationTarget = new PackageFqName("kotlin.annotation.AnnotationTarget");
    /**
     * Despite their field names, firstDefault and secondDefault hold the ExtensionFunctionType and
     * ContextFunctionTypeParams annotation names.
     */
    public static final PackageFqName firstDefault = new PackageFqName("kotlin.ExtensionFunctionType");
    public static final PackageFqName secondDefault = new PackageFqName("kotlin.ContextFunctionTypeParams");
}
