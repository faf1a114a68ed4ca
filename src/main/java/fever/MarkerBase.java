package fever;

/** Marker interface that ExtendedMarker extends; it declares no members. */
public interface MarkerBase {
}
