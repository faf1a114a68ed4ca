/*
 * Holds one WrappedItem, fixed at construction.
 */
package fever;

public final class Holder {
   public final WrappedItem item;

   public Holder(WrappedItem item) {
      this.item = item;
   }
}
