package com.tp.adx.sdk.util;

import android.graphics.Bitmap;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): loads ADX ad images; its listener type. */
public class ImageLoader {
    public interface ImageLoaderListener {
        void onSuccess(String url, Bitmap bitmap);

        void onFail(String url, String errorMessage);
    }
}
