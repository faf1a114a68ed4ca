package fever;

/**
 * Has no members; implementing it adds no behavior.
 * Declares no members, so implementing it adds only a type that can be checked.
 */
public interface Marker {
}
