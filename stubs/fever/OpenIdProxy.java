package fever;

import android.os.IBinder;

/** Stand-in for a service-binding internal of an SDK (no such service on this device): the proxy for a remote OpenID service binder. */
public final class OpenIdProxy implements OpenIdInterface {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
