package fever;

/** An element that Wrapper2 subclasses wrap; it declares no members. */
public abstract class Element {
}
