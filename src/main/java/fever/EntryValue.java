package fever;

/** The value of a named entry of an annotation or enum (its constant value). */
public interface EntryValue {
}
