package fever;

/** The spec part of a WorkRecord; it declares no members. */
public abstract class WorkSpecification {
}
