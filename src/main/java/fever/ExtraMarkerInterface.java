package fever;

/**
 * A provider (get) that also carries MarkerInterface.
 */
public interface ExtraMarkerInterface extends MarkerInterface, InstanceProvider {
}
