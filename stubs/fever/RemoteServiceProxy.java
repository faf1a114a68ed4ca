package fever;

import android.os.IBinder;

/** Stand-in for a service-binding internal of an SDK (no such service on this device): the proxy for a remote Play Core service binder. */
public final class RemoteServiceProxy implements RemoteServiceInterface {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
