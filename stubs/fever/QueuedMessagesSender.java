package fever;

import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for a Firebase sessions internal (no counterpart served under this name): sends the queued messages to the connected service. */
public final class QueuedMessagesSender implements Function2<Object, Object, Object> {
    public final SessionLifecycleClient client;
    public final List messages;

    public QueuedMessagesSender(SessionLifecycleClient client, List messages, Object continuation) {
        this.client = client;
        this.messages = messages;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        for (Object message : messages) {
            try {
                if (client.messenger != null) client.messenger.send((Message) message);
            } catch (RemoteException e) {
                Log.w("SessionLifecycleClient", "Unable to deliver message", e);
            }
        }
        return Unit.INSTANCE;
    }
}
