package fever;

/** The id of an annotation argument's type that an annotation argument visitor is given. */
public interface TypeId {
}
