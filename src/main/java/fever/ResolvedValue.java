package fever;

/** What a StateSource resolves a key to; it declares no members. */
public interface ResolvedValue {
}
