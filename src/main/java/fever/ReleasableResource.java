/*
 * Holds a volatile released flag, and checkNotReleased throws IllegalStateException once that flag
 * is set.
 */
package fever;

public final class ReleasableResource {
   public volatile boolean released;

   public final void checkNotReleased() {
      if (released) {
         throw new IllegalStateException("Already released");
      }
   }
}
