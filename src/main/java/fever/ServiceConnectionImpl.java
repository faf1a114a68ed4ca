/*
 * A single ServiceConnection whose behaviour is chosen by kind, with owner cast to a different
 * holder type for each kind. On connect, most kinds turn the IBinder into a usable interface and
 * store it on the owner, either directly or by way of a handler, a queue or a coroutine. On
 * disconnect, kinds 2, 5 and 6 clear the stored reference and kind 1 posts a task; the remaining
 * kinds other than 0 do nothing. The one-argument constructor fixes kind 1 for a ServiceBridge.
 */
package fever;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;

public final class ServiceConnectionImpl implements ServiceConnection {
    /**
     * Selects the branch in both callbacks and must match the real type of owner, or the casts
     * there throw ClassCastException.
     */
    public final int kind;
    public final Object owner;

    public ServiceConnectionImpl(ServiceBridge serviceBridge) {
        this.kind = 1;
        this.owner = serviceBridge;
    }

    public ServiceConnectionImpl(Object owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        switch (kind) {
            case 0:
                KotlinChecks.checkParameterNotNull(componentName, "name");
                KotlinChecks.checkParameterNotNull(iBinder, "service");
                ServiceHolder serviceHolder = (ServiceHolder) owner;
                int code = ServiceStub.transactionCode;
                // queryLocalInterface returns the implementation itself when the service lives in
                // this process. Otherwise it returns null, and the binder is wrapped in a proxy
                // that forwards calls across processes.
                IInterface localInterface = iBinder.queryLocalInterface(RemoteServiceInterface.DESCRIPTOR);
                RemoteServiceInterface remoteService;
                if (localInterface != null && localInterface instanceof RemoteServiceInterface) {
                    remoteService = (RemoteServiceInterface) localInterface;
                } else {
                    RemoteServiceProxy proxy = new RemoteServiceProxy();
                    remoteService = proxy;
                    proxy.remote = iBinder;
                }
                serviceHolder.service = remoteService;
                serviceHolder.getClass();
                // This connection kind always ends with a NullPointerException.
                throw null;
            case 1:
                ServiceBridge serviceBridge = (ServiceBridge) owner;
                serviceBridge.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
                // The binder is handed to a task run on the bridge's handler instead of being
                // processed inside this callback.
                ServiceConnectedTask connectedTask = new ServiceConnectedTask(this, iBinder);
                serviceBridge.getHandler().post(connectedTask);
                return;
            case 2:
                SessionLifecycleClient sessionLifecycleClient = (SessionLifecycleClient) owner;
                Log.d("SessionLifecycleClient", "Connected to SessionLifecycleService. Queue size " + sessionLifecycleClient.queue.size());
                sessionLifecycleClient.messenger = new Messenger(iBinder);
                ArrayList arrayList = new ArrayList();
                // drainTo moves every pending message into a fresh list and leaves the queue
                // empty. QueuedMessagesSender then sends that list on a coroutine in the
                // background context.
                sessionLifecycleClient.queue.drainTo(arrayList);
                CoroutineLauncher.launch(KotlinChecks.createScope(sessionLifecycleClient.backgroundContext), null, 0, new QueuedMessagesSender(sessionLifecycleClient, arrayList, null), 3);
                return;
            case 3:
                ResultHolder resultHolder = (ResultHolder) owner;
                // The raw binder is wrapped without any local-interface check.
                MessengerBinder messengerBinder = new MessengerBinder();
                messengerBinder.remote = iBinder;
                resultHolder.service = messengerBinder;
                return;
            case 4:
                // Hands the binder to the owner's binders collection; any throwable from put is
                // printed and ignored.
                try {
                    ((QueueHolder) owner).binders.put(iBinder);
                    return;
                } catch (Throwable e) {
                    e.printStackTrace();
                    return;
                }
            case 5:
                Log.i("OaidAidlUtil", "onServiceConnected");
                AidlServiceHelper oaidConnection = (AidlServiceHelper) owner;
                OaidInterface oaidInterface = null;
                int i = OaidChannel.transactionCode;
                // A null binder skips the lookup and leaves the interface null, and that null is
                // still stored below.
                if (iBinder != null) {
                    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    if (queryLocalInterface == null || !(queryLocalInterface instanceof OaidInterface)) {
                        OaidProxy oaidProxy = new OaidProxy();
                        oaidProxy.remote = iBinder;
                        oaidInterface = oaidProxy;
                    } else {
                        oaidInterface = (OaidInterface) queryLocalInterface;
                    }
                }
                // Stored even when null, replacing any earlier interface.
                oaidConnection.metadataCache = oaidInterface;
                if (oaidInterface != null) {
                    try {
                        try {
                            // The callback comes from the helper's queue field; when there is no
                            // callback, the identifier is not fetched at all.
                            OaidCallback oaidCallback = (OaidCallback) oaidConnection.queue;
                            if (oaidCallback != null) {
                                // Both the identifier and the track-limited flag are fetched
                                // through the proxy and reported in a single onResult call.
                                oaidCallback.onResult(((OaidProxy) oaidInterface).getOaid(), ((OaidProxy) (OaidInterface) ((AidlServiceHelper) owner).metadataCache).isOaidTrackLimited());
                            }
                        } catch (Exception e) {
                            // Remote failures and other failures are logged with different messages.
                            if (e instanceof RemoteException) {
                                Log.e("OaidAidlUtil", "getChannelInfo RemoteException");
                            } else {
                                Log.e("OaidAidlUtil", "getChannelInfo Excepition");
                            }
                            // The error path reads the callback again and passes only the
                            // exception message, which may be null.
                            OaidCallback oaidCallback2 = (OaidCallback) ((AidlServiceHelper) owner).queue;
                            if (oaidCallback2 != null) {
                                oaidCallback2.onError(e.getMessage());
                            }
                        }
                    } finally {
                        // Runs whether or not the callback succeeded, so the service is unbound
                        // after one fetch, but only when an interface was obtained.
                        AidlServiceHelper.unbindService(oaidConnection);
                    }
                }
                return;
            case 6:
                ResultHolder resultHolder2 = (ResultHolder) owner;
                int i2 = OpenIdChannel.transactionCode;
                OpenIdInterface openIdInterface = null;
                // A failure while building the interface is printed, and null is stored in its
                // place.
                if (iBinder != null) {
                    try {
                        IInterface queryLocalInterface2 = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
                        if (queryLocalInterface2 == null || !(queryLocalInterface2 instanceof OpenIdInterface)) {
                            OpenIdProxy openIdProxy = new OpenIdProxy();
                            openIdProxy.remote = iBinder;
                            openIdInterface = openIdProxy;
                        } else {
                            openIdInterface = (OpenIdInterface) queryLocalInterface2;
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
                // Overwrites any previous interface, including with null.
                resultHolder2.service = openIdInterface;
                return;
            default:
                // Any kind not listed, such as 7, behaves like kind 4, except that only Exception
                // is caught rather than every Throwable.
                try {
                    ((QueueHolder) owner).binders.put(iBinder);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    public final void onServiceDisconnected(ComponentName componentName) {
        switch (kind) {
            case 0:
                KotlinChecks.checkParameterNotNull(componentName, "name");
                ((ServiceHolder) owner).getClass();
                // This connection kind always ends with a NullPointerException.
                throw null;
            case 1:
                ServiceBridge serviceBridge = (ServiceBridge) owner;
                serviceBridge.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
                // Disconnection is also handled on the bridge's handler, mirroring the connect
                // path.
                ServiceTask disconnectedTask = new ServiceTask(this, 1);
                Handler handler = serviceBridge.getHandler();
                handler.post(disconnectedTask);
                return;
            case 2:
                Log.d("SessionLifecycleClient", "Disconnected from SessionLifecycleService");
                ((SessionLifecycleClient) owner).messenger = null;
                return;
            case 5:
                Log.i("OaidAidlUtil", "onServiceDisconnected");
                ((AidlServiceHelper) owner).metadataCache = null;
                return;
            case 6:
                ((ResultHolder) owner).service = null;
                return;
            // Kinds 3, 4 and any unlisted kinds keep whatever they stored on connect.
            default:
        }
    }
}
