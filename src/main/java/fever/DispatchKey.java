package fever;

/** A key that a StateSource resolves; it declares no members. */
public interface DispatchKey {
}
