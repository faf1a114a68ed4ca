package com.tradplus.crosspro.manager;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): fetches a cross-promotion campaign's config; its listener type. */
public class CPAdConfigController {
    public interface OnConfigListener {
        void onSuccess(String response);

        void onError(int code, String message);
    }
}
