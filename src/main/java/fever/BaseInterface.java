package fever;

/** Marker interface that MarkerInterfaceB extends; it declares no members. */
public interface BaseInterface {
}
