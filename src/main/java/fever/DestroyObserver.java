/*
 * Single-method callback that its owner calls when it is destroyed.
 */
package fever;

/** Told when its owner is destroyed. */
public interface DestroyObserver {
    void onDestroy();
}
