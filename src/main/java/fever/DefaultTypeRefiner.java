/*
 * Singleton marker for a type refiner that has no refinement logic of its own.
 */
package fever;

/** The type refiner that refines nothing (kotlin-reflect's KotlinTypeRefiner.Default). */
public final class DefaultTypeRefiner implements TypeRefinerContext {
    public static final DefaultTypeRefiner INSTANCE = new DefaultTypeRefiner();
}
