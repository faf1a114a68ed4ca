package fever;

import android.content.Context;
import android.webkit.WebView;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): the web view an MRAID ad runs in, and whether it is on screen. */
public class MraidWebView extends WebView {
    public boolean viewable;

    public MraidWebView(Context context) {
        super(context);
    }

    public void loadJavascript(String script) {
        evaluateJavascript(script, null);
    }
}
