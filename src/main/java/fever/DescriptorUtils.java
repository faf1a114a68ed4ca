/*
 * Static checks that match a type's classifier against built-in class names.
 */
package fever;

/** Checks of types against built-in classes (kotlin-reflect's KotlinBuiltIns statics). */
public final class DescriptorUtils {
    private DescriptorUtils() {
    }

    public static boolean isArray(KotlinType type) {
        return isConstructedFrom(type, BuiltInNames.array);
    }

    /** The element type of a primitive array class such as kotlin.IntArray, else null. */
    public static PrimitiveType getPrimitiveArrayType(ClassifierDescriptor classifier) {
        String name = classifier.getFqName().asString();
        for (PrimitiveType type : PrimitiveType.values()) {
            String typeName = type.name();
            // The expected name is built from the enum constant's name; e.g. a constant named INT
            // gives kotlin.IntArray, because only the first letter stays upper case. No match
            // gives null.
            if (name.equals("kotlin." + typeName.charAt(0) + typeName.substring(1).toLowerCase() + "Array")) {
                return type;
            }
        }
        return null;
    }

    public static boolean isConstructedFrom(KotlinType type, PackageFqName fqName) {
        ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
        // A type whose constructor has no declaration descriptor never matches.
        return classifier != null && fqName.equals(classifier.getFqName());
    }
}
