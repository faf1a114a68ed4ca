package fever;

/** Marker interface joined with Holder2 by ReadWriteCache; it declares no members. */
public interface Lookup {
}
