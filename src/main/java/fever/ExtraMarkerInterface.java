package fever;

/**
 * Declares no members beyond those of MarkerInterface.
 */
public interface ExtraMarkerInterface extends MarkerInterface {
}
