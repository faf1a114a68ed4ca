package fever;

import android.content.Context;

/** Stand-in for Firebase transport's (datatransport) JobInfoScheduler that fever.AidlServiceHelper's provider builds (no counterpart served under this name): the upload job scheduler of a context, over the event store, with its scheduling settings. */
public final class ServiceClient {
    public final Context context;
    public final ClientConfig config;
    public final EventStorage eventStore;

    public ServiceClient(Context context, ClientConfig config, EventStorage eventStore) {
        this.context = context;
        this.config = config;
        this.eventStore = eventStore;
    }
}
