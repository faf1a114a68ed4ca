/*
 * Handler and listener pair.
 */
package fever;

import android.os.Handler;

/** Stand-in for ExoPlayer's MediaSourceEventListener.EventDispatcher.ListenerAndHandler (no counterpart served under this name). */
public final class SourceListenerEntry {
    public Handler callbackHandler;
    public MediaEventListener sourceListener;
}
