package fever;

import android.os.IBinder;

/** Stand-in for a service-binding internal of an SDK (no such service on this device): a bound messenger service's binder. */
public final class MessengerBinder {
    public IBinder remote;
}
