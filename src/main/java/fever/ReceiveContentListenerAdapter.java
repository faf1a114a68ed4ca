/*
 * Bridges the platform's receive-content callback to the app's OnReceiveContentListener. The
 * platform payload is wrapped in a ContentInfoCompat and handed on. The listener's answer is then
 * turned back into a platform ContentInfo.
 */
package fever;

import android.view.ContentInfo;
import android.view.View;

/** Hands the platform's receive-content calls to an OnReceiveContentListener (API 31+). */
public final class ReceiveContentListenerAdapter implements android.view.OnReceiveContentListener {
    public final OnReceiveContentListener listener;

    public ReceiveContentListenerAdapter(OnReceiveContentListener listener) {
        this.listener = listener;
    }

    @Override
    public ContentInfo onReceiveContent(View view, ContentInfo payload) {
        ContentInfoCompat compat = new ContentInfoCompat(new ContentInfoWrapper(payload));
        ContentInfoCompat result = listener.onReceiveContent(view, compat);
        if (result == null) {
            return null;
        }
        // If the listener returns the same compat object, the original payload comes back as is.
        // Any other result is unwrapped to a platform object.
        return result == compat ? payload : result.compat.toContentInfo();
    }
}
