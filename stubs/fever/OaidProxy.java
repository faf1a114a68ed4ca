package fever;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Stand-in for a service-binding internal of an SDK (no such service on this device): the proxy for a remote OAID service binder; it asks the service for the identifier and its limit flag. */
public final class OaidProxy implements OaidInterface {
    public static final String DESCRIPTOR = "com.uodis.opendevice.aidl.OpenDeviceIdentifierService";
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public String getOaid() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(OaidChannel.transactionCode, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public boolean isOaidTrackLimited() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(OaidChannel.transactionCode + 1, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
