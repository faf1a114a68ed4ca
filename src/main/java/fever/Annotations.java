package fever;

/** The annotations on a declaration or type (kotlin-reflect's Annotations). */
public interface Annotations extends Iterable<Object> {
}
