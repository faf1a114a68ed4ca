/*
 * Marker interface that extends MarkerBase and declares nothing more.
 */
package fever;

public interface ExtendedMarker extends MarkerBase {}
