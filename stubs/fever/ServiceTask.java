package fever;

import android.content.ServiceConnection;

/** Stand-in for a service-binding internal of an SDK (no such service on this device): the Play Core bridge's work on disconnection; it holds nothing to clear here. */
public final class ServiceTask implements Runnable {
    public final ServiceConnection connection;
    public final int kind;

    public ServiceTask(ServiceConnection connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
