package fever;

/** The container of a class's members (kotlin-reflect's ProtoContainer.Class). */
public interface ClassContext extends Context {
}
