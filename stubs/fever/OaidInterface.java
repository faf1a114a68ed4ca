package fever;

import android.os.IInterface;

/** Stand-in for a service-binding internal of an SDK (no such service on this device): the OAID (open device identifier) service interface. */
public interface OaidInterface extends IInterface {
}
