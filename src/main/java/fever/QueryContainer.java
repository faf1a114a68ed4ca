/*
 * Tracks observed LiveData objects by identity, not by equals. Two equal but distinct objects stay
 * separate entries, and adding the same object twice keeps a single entry. onActive adds an
 * object, and onInactive removes it.
 */
package fever;

import androidx.lifecycle.LiveData;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/** The LiveData queries of a database that have observers, held while they are observed. */
public final class QueryContainer {
    public final BaseDatabase database;
    public final Set<LiveData> liveDataSet = Collections.newSetFromMap(new IdentityHashMap<>());

    public QueryContainer(BaseDatabase database) {
        this.database = database;
    }

    public void onActive(LiveData liveData) {
        liveDataSet.add(liveData);
    }

    public void onInactive(LiveData liveData) {
        liveDataSet.remove(liveData);
    }
}
