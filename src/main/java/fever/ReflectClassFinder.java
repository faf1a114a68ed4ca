/*
 * Holds the class loader through which compiled Kotlin classes are found.
 */
package fever;

/** Finds compiled Kotlin classes through a class loader (kotlin-reflect's ReflectKotlinClassFinder). */
public final class ReflectClassFinder implements PlaceholderMarker {
    public final ClassLoader classLoader;

    public ReflectClassFinder(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }
}
