/*
 * Declares a map view offering its entries as a Map, its size, removal of a key-value pair, and
 * clearing.
 */
package fever;

import java.util.Map;

public interface MapView {
   Map entries();

   int size();

   boolean remove(Object key, Object value);

   void clear();
}
