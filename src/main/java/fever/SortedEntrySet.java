/*
 * Hands its owner and sorted backing map to EntrySetImpl unchanged and adds nothing else.
 */
package fever;

import java.util.SortedMap;

/** The keys of a multimap whose backing map is sorted. */
public class SortedEntrySet extends EntrySetImpl {
    public SortedEntrySet(AbstractMultimap owner, SortedMap submap) {
        super(owner, submap);
    }
}
