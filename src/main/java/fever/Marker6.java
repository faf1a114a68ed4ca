/*
 * Annotation type that declares no elements, retention or target.
 */
package fever;

public @interface Marker6 {
}
