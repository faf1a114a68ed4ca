/*
 * A marker interface that declares no members beyond those of BaseMarker.
 */
package fever;

public interface SharedMarker extends BaseMarker {
}
