/*
 * Plain holder of queue, messenger and background context, with no behaviour.
 */
package fever;

import android.os.Message;
import android.os.Messenger;

import java.util.concurrent.LinkedBlockingDeque;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for a Firebase sessions internal (no counterpart served under this name): the messages queued for the sessions service, its messenger and background context. */
public final class SessionLifecycleClient {
    public final LinkedBlockingDeque<Message> queue = new LinkedBlockingDeque<>();
    public Messenger messenger;
    public final CoroutineContext backgroundContext;

    public SessionLifecycleClient(CoroutineContext backgroundContext) {
        this.backgroundContext = backgroundContext;
    }
}
