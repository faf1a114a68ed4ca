package fever;

import android.content.ServiceConnection;
import android.os.IBinder;

/** Stand-in for a service-binding internal of an SDK (no such service on this device): the Play Core bridge's work on connection; the bridge makes no calls here, so it keeps nothing. */
public final class ServiceConnectedTask implements Runnable {
    public final ServiceConnection connection;
    public final IBinder binder;

    public ServiceConnectedTask(ServiceConnection connection, IBinder binder) {
        this.connection = connection;
        this.binder = binder;
    }

    @Override
    public void run() {
    }
}
