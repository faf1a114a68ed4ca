package fever;

/** Anything that the type approximator takes as a type (kotlin-reflect's KotlinTypeMarker). */
public interface UnwrappedTypeSource {
}
