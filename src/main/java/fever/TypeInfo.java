package fever;

/** The type half of a NameTypePair; it declares no members. */
public interface TypeInfo {
}
