/*
 * Reads Kotlin metadata straight from a loaded class. getMetadata returns null when the class
 * carries no kotlin.Metadata annotation.
 */
package fever;

/** A compiled Kotlin class read through java.lang.Class (kotlin-reflect's ReflectKotlinClass). */
public final class ReflectBinaryClass implements KotlinBinaryClass {
    public final Class klass;

    public ReflectBinaryClass(Class klass) {
        this.klass = klass;
    }

    @Override
    public kotlin.Metadata getMetadata() {
        return (kotlin.Metadata) klass.getAnnotation(kotlin.Metadata.class);
    }
}
