/*
 * Adds no behaviour: SortedAsMap does all the work over the owner's navigable submap.
 */
package fever;

import java.util.NavigableMap;

/** The map view of a multimap whose backing map is navigable. */
public final class NavigableAsMap extends SortedAsMap {
    public NavigableAsMap(AbstractMultimap owner, NavigableMap submap) {
        super(owner, submap);
    }
}
