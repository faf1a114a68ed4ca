/*
 * Finds compiled Kotlin classes through a reflection class loader, turning a class id into a JVM
 * binary name.
 */
package fever;

/** Looks up compiled Kotlin classes (kotlin-reflect's KotlinClassFinder helpers). */
public final class ClassFinders {
    private ClassFinders() {
    }

    /**
     * The Kotlin class with classId that finder can load, or null when there is none or it carries
     * no Kotlin metadata.
     */
    public static KotlinBinaryClass findKotlinClass(PlaceholderMarker finder, ClassId classId, MetadataVersion version) {
        if (!(finder instanceof ReflectClassFinder)) {
            return null;
        }
        String packageName = classId.packageFqName.asString();
        // Nested classes use '$' in binary names: package kotlin.collections with relative name
        // Map.Entry becomes kotlin.collections.Map$Entry.
        String className = classId.relativeClassName.asString().replace('.', '$');
        String binaryName = packageName.isEmpty() ? className : packageName + '.' + className;
        try {
            // Passing false leaves the class uninitialized, so the lookup runs no static
            // initializers.
            Class klass = Class.forName(binaryName, false, ((ReflectClassFinder) finder).classLoader);
            return klass.isAnnotationPresent(kotlin.Metadata.class) ? new ReflectBinaryClass(klass) : null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
