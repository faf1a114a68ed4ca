package fever;

/** A module's type refiner (KotlinTypeRefiner) under the name that refining lambdas take. */
public interface TypeRefinerContext extends KotlinTypeRefiner {
}
