/*
 * Hands its owner and sorted backing map to AsMapImpl unchanged and adds nothing else.
 */
package fever;

import java.util.SortedMap;

/** The map view of a multimap whose backing map is sorted. */
public class SortedAsMap extends AsMapImpl {
    public SortedAsMap(AbstractMultimap owner, SortedMap submap) {
        super(owner, submap);
    }
}
