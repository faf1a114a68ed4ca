/*
 * Only the DEBUG_TEXT instance exists, since the constructor is private; flexible types render
 * themselves with its options.
 */
package fever;

/** Renders types as text (kotlin-reflect's DescriptorRenderer, for types only). */
public final class TypeRenderer {
    public static final TypeRenderer DEBUG_TEXT = new TypeRenderer(true);

    public final RendererOptions options = new RendererOptions();

    private TypeRenderer(boolean debugMode) {
        options.debugMode = debugMode;
    }

    public String renderType(KotlinType type) {
        if (type instanceof FlexibleType) {
            return ((FlexibleType) type).renderType(this, options);
        }
        // For a nullable List constructor with arguments Int and String this yields List<Int,
        // String>?; with no arguments the brackets are left out.
        String arguments = type.getArguments().isEmpty() ? "" : CollectionUtils.joinToString(type.getArguments(), ", ", "<", ">", null, 0);
        return type.getConstructor() + arguments + (type.isMarkedNullable() ? "?" : "");
    }
}
