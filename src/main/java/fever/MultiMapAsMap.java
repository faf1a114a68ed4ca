/*
 * A multimap backed by a map of non-empty collections, with its own serialization and with views
 * chosen to match the backing map's ordering. writeObject stores the default fields, then the
 * transient factory, then the map. readObject reads them back in that same order and rebuilds the
 * total size from the collections.
 */
package fever;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.SortedMap;

public final class MultiMapAsMap
extends MapBasedMultimap {
    private static final long serialVersionUID = 0L;
    public transient Provider2 backingFactory;

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        this.backingFactory = (Provider2)objectInputStream.readObject();
        Map map = (Map)objectInputStream.readObject();
        this.map = map;
        this.totalSize = 0;
        Iterator iterator = map.values().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return;
            }
            Collection collection = (Collection)iterator.next();
            // An empty value collection makes the stream invalid. totalSize becomes the sum of all
            // collection sizes, so collections of sizes 2 and 3 give 5.
            if (collection.isEmpty()) throw new IllegalArgumentException();
            int n = this.totalSize;
            this.totalSize = collection.size() + n;
        }
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        objectOutputStream.writeObject(this.backingFactory);
        objectOutputStream.writeObject(this.map);
    }

    @Override
    public final Map createAsMap() {
        Map map = this.map;
        // NavigableMap is tested before SortedMap because every navigable map is also sorted and
        // would otherwise get the plainer sorted view; any other map gets the unordered view.
        map = map instanceof NavigableMap ? new NavigableAsMap(this, (NavigableMap)this.map) : (map instanceof SortedMap ? new SortedAsMap(this, (SortedMap)this.map) : new AsMapImpl(this, this.map));
        return map;
    }

    @Override
    public final Set createEntrySet() {
        Map map = this.map;
        return map instanceof NavigableMap ? new NavigableEntrySet(this, (NavigableMap)this.map) : (map instanceof SortedMap ? new SortedEntrySet(this, (SortedMap)this.map) : new EntrySetImpl(this, this.map));
    }
}
