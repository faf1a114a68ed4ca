package fever;

import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

/** Stand-in for a service-binding internal of an SDK (no such service on this device): the binders of connected services, waiting to be taken. */
public final class QueueHolder {
    public final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>();
}
