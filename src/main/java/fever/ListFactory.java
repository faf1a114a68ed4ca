/*
 * ValueFactory whose getValues wraps the inherited source as a ListValue; the source is cast to
 * List, so it must be a List.
 */
package fever;

import java.util.List;

public final class ListFactory extends ValueFactory {
   @Override
   public final ListValue getValues() {
      return new ListValue((List)super.source);
   }

   public ListFactory(Object source, int index) {
      super(source, index);
   }

   /** listOf(item): an immutable list of the one item. */
   public static List singleItemList(Object item) {
      return java.util.Collections.singletonList(item);
   }
}
