package fever;

import android.os.IInterface;

/** Stand-in for a service-binding internal of an SDK (no such service on this device): the Play Core remote service interface and its descriptor. */
public interface RemoteServiceInterface extends IInterface {
    String DESCRIPTOR = "com.google.android.play.core.remote.IRemoteService";
}
