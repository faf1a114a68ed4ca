package fever;

/** The container of declarations in Kotlin metadata (kotlin-reflect's ProtoContainer). */
public interface Context {
}
