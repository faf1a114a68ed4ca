/*
 * The container hears of every switch between active and inactive, and each activation runs the
 * callable once on the disk-I/O executor.
 */
package fever;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LiveData;

import java.util.concurrent.Callable;

/**
 * A query's result as LiveData over the given tables: the query runs off the main thread each time
 * the LiveData gains an observer, and the result is posted.
 */
public final class TrackedQueryResult extends LiveData<Object> {
    public final BaseDatabase database;
    public final QueryContainer container;
    public final Callable callable;
    public final String[] tableNames;

    public TrackedQueryResult(BaseDatabase database, QueryContainer container, Callable callable, String[] tableNames) {
        this.database = database;
        this.container = container;
        this.callable = callable;
        this.tableNames = tableNames;
    }

    @Override
    protected void onActive() {
        container.onActive(this);
        // postValue delivers on the main thread, and if several results arrive before delivery
        // only the last is kept.
        ArchTaskExecutor.getInstance().executeOnDiskIO(() -> {
            try {
                postValue(callable.call());
            } catch (Exception e) {
                // A failing query is rethrown unchecked on the I/O thread, so no value is posted
                // and observers keep the previous one.
                throw new RuntimeException("Exception while computing database live data.", e);
            }
        });
    }

    @Override
    protected void onInactive() {
        container.onInactive(this);
    }
}
