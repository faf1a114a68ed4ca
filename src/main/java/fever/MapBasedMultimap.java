/*
 * Requires subclasses to build the map view and the entry set over their backing map.
 */
package fever;

import java.util.Map;
import java.util.Set;

/** A multimap whose subclasses make its map view and its key set over the backing map. */
public abstract class MapBasedMultimap extends AbstractMultimap {
    private static final long serialVersionUID = 0L;

    public abstract Map createAsMap();

    public abstract Set createEntrySet();
}
