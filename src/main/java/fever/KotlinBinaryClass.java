package fever;

/** A compiled Kotlin class (kotlin-reflect's KotlinJvmBinaryClass). */
public interface KotlinBinaryClass {
    /** Its kotlin.Metadata annotation. */
    kotlin.Metadata getMetadata();
}
