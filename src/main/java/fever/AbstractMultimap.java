/*
 * Base multimap that stores one collection per map entry and keeps a running value count in
 * totalSize; its iterators and values view are wrappers built over this instance.
 */
package fever;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public abstract class AbstractMultimap extends BaseMultimap implements Serializable {
  private static final long serialVersionUID = 2447537837011683357L;
  public transient Map map;
  public transient int totalSize;

  @Override
  public final void clear() {
    // Each stored collection is emptied before the map is dropped, so collections still referenced
    // elsewhere end up empty too; the count is then reset to match.
    for (Collection collection : (Collection<Collection>) map.values()) {
      collection.clear();
    }
    map.clear();
    totalSize = 0;
  }

  @Override
  public final Iterator keyIterator() {
    return new MultimapIterator(this, 1);
  }

  @Override
  public final Iterator entryIterator() {
    return new MultimapIterator(this, 0);
  }

  public final Collection createValues() {
    return new MultimapValues(this, 0);
  }

  // Lazily creates the values view and caches it.
  public final Collection values() {
    Collection values = this.cachedValues;
    if (values == null) {
      values = createValues();
      this.cachedValues = values;
    }
    return values;
  }

  @Override
  public final int size() {
    // Returns the kept counter rather than asking the map, so any code that adds or removes values
    // must keep totalSize in step with the map.
    return totalSize;
  }
}
