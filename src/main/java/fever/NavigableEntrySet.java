/*
 * Adds no behaviour: SortedEntrySet does all the work over the owner's navigable submap.
 */
package fever;

import java.util.NavigableMap;

/** The keys of a multimap whose backing map is navigable. */
public final class NavigableEntrySet extends SortedEntrySet {
    public NavigableEntrySet(AbstractMultimap owner, NavigableMap submap) {
        super(owner, submap);
    }
}
