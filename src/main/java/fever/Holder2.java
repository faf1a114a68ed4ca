package fever;

/** Marker interface joined with Lookup by ReadWriteCache; it declares no members. */
public interface Holder2 {
}
