package com.vungle.ads.internal.ui;

import android.webkit.WebView;

/** Stand-in for a Vungle SDK internal (no Vungle SDK here): fever.RunnableDispatcher's call; it does nothing. */
public class VungleWebClient {
    public static void b(VungleWebClient client, WebView webView) {}
}
