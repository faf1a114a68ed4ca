/*
 * Handler and listener pair.
 */
package fever;

import android.os.Handler;

/** Stand-in for ExoPlayer's DrmSessionEventListener.EventDispatcher.ListenerAndHandler (no counterpart served under this name). */
public final class SessionListenerEntry {
    public Handler sessionHandler;
    public DrmEventListener sessionListener;
}
