package com.applovin.impl;

import android.webkit.WebView;

/** Stand-in for an AppLovin internal web view helper (no AppLovin SDK here): fever.WebViewTask's calls load the url. */
public class tr {
    public static void d(WebView webView, String url) {
        webView.loadUrl(url);
    }

    public static void f(WebView webView, String url) {
        webView.loadUrl(url);
    }
}
