/*
 * Callback for messages that web content posts to a WebView, giving the origin, whether the sender
 * is the main frame, and a proxy for replies. It may throw JSONException.
 */
package fever;

import android.net.Uri;
import android.webkit.WebView;

import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import org.json.JSONException;

public interface WebMessageListener {
        void onPostMessage(WebView view, WebMessageCompat message, Uri sourceOrigin, boolean isMainFrame, JavaScriptReplyProxy replyProxy) throws JSONException;
    }
