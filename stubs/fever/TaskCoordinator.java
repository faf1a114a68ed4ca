/*
 * Holds fetcher, cache and executor; fetches nothing itself.
 */
package fever;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/** Stand-in for a Firebase SDK internal (the code names it here; no counterpart served under this name): the remote-config realtime fetch: what fetches, the cached config and the executor the retry continues on. */
public final class TaskCoordinator {
    public interface Fetcher {
        Task fetch(int attemptsLeft);
    }

    public interface ConfigCache {
        Task load();
    }

    public final Fetcher fetcher;
    public final ConfigCache configCache;
    public final Executor executor;

    public TaskCoordinator(Fetcher fetcher, ConfigCache configCache, Executor executor) {
        this.fetcher = fetcher;
        this.configCache = configCache;
        this.executor = executor;
    }
}
