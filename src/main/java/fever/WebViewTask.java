/*
 * Runs one of two static calls on a WebView with a stored URL when executed, choosing the call by
 * an integer code.
 */
package fever;

import android.webkit.WebView;

public final class WebViewTask implements Runnable {
    public final int action;
    public final WebView webView;
    public final String url;

    public WebViewTask(WebView webView, int action, String url) {
        this.action = action;
        this.webView = webView;
        this.url = url;
    }

    @Override
    public final void run() {
        int action = this.action;
        String url = this.url;
        WebView webView = this.webView;
        // Code 0 calls d; every other code, negative ones included, calls f.
        switch (action) {
            case 0:
                com.applovin.impl.tr.d(webView, url);
                return;
            default:
                com.applovin.impl.tr.f(webView, url);
                return;
        }
    }
}
