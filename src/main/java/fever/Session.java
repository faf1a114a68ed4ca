package fever;

/** The session that SessionHolder keeps; it declares no members. */
public interface Session {
}
