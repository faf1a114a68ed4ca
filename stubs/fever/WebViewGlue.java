package fever;

import androidx.webkit.internal.WebViewGlueCommunicator;

/** Stand-in for androidx.webkit's WebViewGlueCommunicator converter holder (no counterpart served under this name): the converter, fetched from the WebView provider on first use. */
public final class WebViewGlue {
    public static final ConverterHolder converterHolder =
            new ConverterHolder(WebViewGlueCommunicator.getFactory().getWebkitToCompatConverter());

    private WebViewGlue() {
    }
}
