package fever;

/**
 * Has no members; implementing it adds no behavior.
 */
public interface Marker {
}
