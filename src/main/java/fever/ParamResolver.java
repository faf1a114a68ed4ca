package fever;

/** Resolves the names in Kotlin metadata (kotlin-reflect's NameResolver). */
public interface ParamResolver {
}
