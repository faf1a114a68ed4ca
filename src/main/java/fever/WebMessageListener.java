package fever;

import android.net.Uri;
import android.webkit.WebView;

import org.json.JSONException;

/**
 * Receives each posted web message. Handling may throw JSONException.
 */
public interface WebMessageListener {
        void onPostMessage(WebView view, PostedMessage message, Uri sourceOrigin, boolean isMainFrame, ReplyProxy replyProxy) throws JSONException;
    }
