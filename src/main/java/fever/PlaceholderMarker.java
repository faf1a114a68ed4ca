package fever;

/**
 * Has no methods. Implementing it adds no behaviour.
 */
public interface PlaceholderMarker {
}
