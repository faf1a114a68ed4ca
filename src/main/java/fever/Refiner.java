/*
 * Produces a refined result through its single refine call.
 */
package fever;

/** What a type refiner refines (kotlin-reflect's member scope side of KotlinTypeRefiner). */
public interface Refiner {
    Object refine();
}
