package fever;

/** Marker interface that SharedMarker extends; it declares no members. */
public interface BaseMarker {
}
