package com.tradplus.crosspro.manager;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): handles a cross-promotion ad click; its status callback type. */
public class CPClickController {
    public interface ClickStatusCallback {
        void clickStart();

        void clickEnd();

        void downloadApp(String url);
    }
}
