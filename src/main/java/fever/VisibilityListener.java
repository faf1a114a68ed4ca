/*
 * Callback that receives a visibility change as a single visible-or-hidden flag.
 */
package fever;

public interface VisibilityListener {
   void onVisibilityChanged(boolean visible);
}
