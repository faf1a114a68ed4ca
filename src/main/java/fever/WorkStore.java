package fever;

/** The work manager that a WorkChain enqueues into; it declares no members. */
public abstract class WorkStore {
}
